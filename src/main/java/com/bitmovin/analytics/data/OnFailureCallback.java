package com.bitmovin.analytics.data;

import functions.PreparedCallback;

/**
 * Told when a backend send failed, with the failure and the call's cancel action. An
 * implementation overrides one of the two names; the other hands on to it.
 */
public interface OnFailureCallback {
    /**
     * The two defaults call each other, so an implementation that overrides neither would recurse
     * without end.
     */
    default void onFailure(Exception e, PreparedCallback cancel) {
        a(e, cancel);
    }

    default void a(Exception e, PreparedCallback cancel) {
        onFailure(e, cancel);
    }
}

package com.bitmovin.analytics.data;

/**
 * Told when a backend send succeeded.
 */
public interface OnSuccessCallback {
    /**
     * Runs after the send it was handed with succeeded.
     */
    void onSuccess();
}

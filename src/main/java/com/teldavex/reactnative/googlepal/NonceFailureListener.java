/*
 * Rejects a React Native promise with a fixed message, keeping the task's exception as the cause,
 * when nonce generation fails.
 */
package com.teldavex.reactnative.googlepal;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.OnFailureListener;

public final class NonceFailureListener implements OnFailureListener {
    private final Promise promise;

    public NonceFailureListener(Promise promise) {
        this.promise = promise;
    }
    @Override
    public final void onFailure(Exception e) {
        promise.reject("Nonce generation failed", e);
    }
}

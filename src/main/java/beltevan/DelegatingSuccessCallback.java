/*
 * Success callback that passes onSuccess through to the wrapped callback and does nothing when
 * none was given, so callers can hand in null instead of a no-op.
 */
package beltevan;

import com.bitmovin.analytics.data.OnSuccessCallback;

public final class DelegatingSuccessCallback implements OnSuccessCallback {
    public final OnSuccessCallback callback;

    public DelegatingSuccessCallback(OnSuccessCallback onSuccessCallback) {
        this.callback = onSuccessCallback;
    }

    @Override // com.bitmovin.analytics.data.OnSuccessCallback
    public void onSuccess() {
        OnSuccessCallback onSuccessCallback = this.callback;
        if (onSuccessCallback != null) {
            onSuccessCallback.onSuccess();
        }
    }
}

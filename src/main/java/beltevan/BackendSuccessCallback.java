/*
 * Success hook that first calls h with KotlinUnit on the backend's c field and then, if one was
 * supplied, forwards to the wrapped callback. The backend step therefore runs before the caller
 * hears of success.
 */
package beltevan;

import com.bitmovin.analytics.data.OnSuccessCallback;
import com.bitmovin.analytics.persistence.ConsumeOnlyPersistentCacheBackend;

import app.core.Intrinsics;

import runtime.KotlinUnit;

public final class BackendSuccessCallback implements OnSuccessCallback {
    public final ConsumeOnlyPersistentCacheBackend backend;
    public final OnSuccessCallback callback;

    public BackendSuccessCallback(ConsumeOnlyPersistentCacheBackend backend, OnSuccessCallback callback) {
        this.backend = backend;
        this.callback = callback;
    }

    @Override // com.bitmovin.analytics.data.OnSuccessCallback
    public void onSuccess() {
        ConsumeOnlyPersistentCacheBackend backend = this.backend;
        OnSuccessCallback callback = this.callback;
        // A null backend fails here, before either step runs.
        Intrinsics.checkNotNullParameter(backend, "this$0");
        backend.c.h(KotlinUnit.INSTANCE);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}

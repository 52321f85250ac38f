/*
 * Failure hook for sending one AdEventData. It logs the ad id, passes the event to c on the
 * backend's b field, and then forwards the exception and PreparedCallback to the wrapped failure
 * callback if one exists.
 */
package beltevan;

import android.util.Log;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.OnFailureCallback;
import com.bitmovin.analytics.persistence.PersistentCacheBackend;

import app.core.Intrinsics;

import functions.PreparedCallback;

public final class FailedEventCallback implements OnFailureCallback {
    public final PersistentCacheBackend backend;
    public final OnFailureCallback callback;
    public final AdEventData eventData;

    public FailedEventCallback(AdEventData adEventData, PersistentCacheBackend persistentCacheBackend, OnFailureCallback onFailureCallback) {
        this.eventData = adEventData;
        this.backend = persistentCacheBackend;
        this.callback = onFailureCallback;
    }

    @Override // com.bitmovin.analytics.data.OnFailureCallback
    public void a(Exception e, PreparedCallback preparedCallback) {
        AdEventData adEventData = this.eventData;
        PersistentCacheBackend persistentCacheBackend = this.backend;
        OnFailureCallback onFailureCallback = this.callback;
        // Both captured values must be non-null; a null fails here, before the log line or the
        // backend call.
        Intrinsics.checkNotNullParameter(adEventData, "$eventData");
        Intrinsics.checkNotNullParameter(persistentCacheBackend, "this$0");
        Log.d("PersistentCacheBackend", "Failed to send " + adEventData.getAdId());
        persistentCacheBackend.b.c(adEventData);
        // The backend call comes first, so the wrapped callback is reached only after it returns;
        // if it throws, the wrapped callback is not called.
        if (onFailureCallback != null) {
            onFailureCallback.a(e, preparedCallback);
        }
    }
}

package app.core;

import android.os.IBinder;

/** Calls a remote HTML5 ads event listener. */
public final class H5AdsEventListenerProxy extends ProxyBase implements IH5AdsEventListener {
    public H5AdsEventListenerProxy(IBinder remote) {
        // Written into each request; it must match the remote listener's descriptor.
        super(remote, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }
}

package app.core;

import android.os.IBinder;

/** Calls a remote native custom template ad. */
public final class NativeCustomTemplateAdProxy extends ProxyBase implements INativeCustomTemplateAd {
    public NativeCustomTemplateAdProxy(IBinder remote) {
        // Written into each request; it must match the remote ad's descriptor.
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }
}

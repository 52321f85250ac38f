package app.core;

import android.os.IBinder;

import xc.BinderProxy;

/** Client side of the ads service's IAdLoaderBuilderCreator binder. */
public final class AdLoaderBuilderCreatorStub extends BinderProxy {
    public AdLoaderBuilderCreatorStub(IBinder remote) {
        // This descriptor must match the one the remote side checks for this interface.
        super(remote, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}

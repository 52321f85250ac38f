package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder into an adapter creator: the local object itself, or a proxy to a remote one. */
public final class AdapterCreatorStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    private AdapterCreatorStub() {
    }

    public static IAdapterCreator asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // In-process the local object is returned directly; otherwise calls go through a proxy.
        return local instanceof IAdapterCreator ? (IAdapterCreator) local : new AdapterCreatorProxy(binder);
    }
}

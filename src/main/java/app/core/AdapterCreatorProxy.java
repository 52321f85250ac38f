package app.core;

import android.os.IBinder;

/** Calls a remote adapter creator. */
public final class AdapterCreatorProxy extends ProxyBase implements IAdapterCreator {
    public AdapterCreatorProxy(IBinder remote) {
        // Uses the stub's descriptor, so both sides agree on the interface token.
        super(remote, AdapterCreatorStub.DESCRIPTOR);
    }
}

package app.flags;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps a binder with no local FlagProvider; asBinder returns that same binder.
 */
public final class FlagProviderProxy implements FlagProvider, IInterface {
    public final IBinder binder;

    public FlagProviderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}

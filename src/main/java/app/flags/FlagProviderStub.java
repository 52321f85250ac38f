/*
 * Converts a raw IBinder into a FlagProvider: null gives null, a same-process object already
 * implementing the interface is returned as is, and any other binder is wrapped in a
 * FlagProviderProxy.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends binder.BaseBinderStub implements FlagProvider {
    public static FlagProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (queryLocalInterface instanceof FlagProvider) {
            return (FlagProvider) queryLocalInterface;
        }
        return new FlagProviderProxy(iBinder);
    }
}

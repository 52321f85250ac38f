package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The receiving side of a binder interface: checks the descriptor, then hands the call to b7. */
public abstract class y1_2 extends Binder implements IInterface {
    public y1_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return b7(code, data, reply);
    }

    /** Handles one call; returns false for a code this interface does not know. */
    public abstract boolean b7(int code, Parcel data, Parcel reply) throws RemoteException;
}

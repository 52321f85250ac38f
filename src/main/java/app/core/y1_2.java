package app.core;

import android.os.Parcel;
import android.os.RemoteException;

/** The receiving side of a binder interface that hands each call to b7. */
public abstract class y1_2 extends BaseBinder {
    public y1_2(String descriptor) {
        super(descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Every code goes to b7. A false result tells the binder the code is unknown.
        return b7(code, data, reply);
    }

    /** Handles one call; returns false for a code this interface does not know. */
    public abstract boolean b7(int code, Parcel data, Parcel reply) throws RemoteException;
}

/*
 * Client-side binder proxy for FlagProvider. obtain() starts each request parcel with the
 * interface token, each method writes its arguments in a fixed order, and call() sends the parcel
 * under a fixed code (init 1, boolean 2, int 3, long 4, string 5) and returns the reply. The codes
 * and the argument order must match what the receiving side reads.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class FlagProviderProxy implements FlagProvider, IInterface {
    public final IBinder binder;

    public FlagProviderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void init(IObjectWrapper viewHandle) {
        Parcel data = obtain();
        // A null handle is sent as a null binder rather than rejected.
        data.writeStrongBinder(viewHandle == null ? null : viewHandle.asBinder());
        call(1, data).recycle();
    }

    @Override
    public final boolean getBooleanFlagValue(String name, boolean defaultValue, int flagSource) {
        Parcel data = obtain();
        data.writeString(name);
        // The boolean travels as an int, 1 or 0; the reply is read back the same way, with any
        // nonzero value meaning true.
        data.writeInt(defaultValue ? 1 : 0);
        data.writeInt(flagSource);
        Parcel reply = call(2, data);
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }

    @Override
    public final int getIntFlagValue(String name, int defaultValue, int flagSource) {
        Parcel data = obtain();
        data.writeString(name);
        data.writeInt(defaultValue);
        data.writeInt(flagSource);
        Parcel reply = call(3, data);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public final long getLongFlagValue(String name, long defaultValue, int flagSource) {
        Parcel data = obtain();
        data.writeString(name);
        data.writeLong(defaultValue);
        data.writeInt(flagSource);
        Parcel reply = call(4, data);
        long value = reply.readLong();
        reply.recycle();
        return value;
    }

    @Override
    public final String getStringFlagValue(String name, String defaultValue, int flagSource) {
        Parcel data = obtain();
        data.writeString(name);
        data.writeString(defaultValue);
        data.writeInt(flagSource);
        Parcel reply = call(5, data);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    private Parcel obtain() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.flags.IFlagProvider");
        return data;
    }

    /**
     * The transaction is synchronous (flags 0), and readException rethrows any exception reported
     * by the remote side. The data parcel is always recycled in finally, so callers must not reuse
     * it. On success the caller owns the reply and must recycle it; on failure the reply is
     * recycled here and the error is wrapped in IllegalStateException.
     */
    private Parcel call(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}

package xc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import internal.ITileOverlayHandle;

public final class MarkerHandleStub {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public static IMarkerHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // An object in this process registered under DESCRIPTOR is used directly. Anything else
        // goes through Proxy.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IMarkerHandle) {
            return (IMarkerHandle) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends BinderProxy implements IMarkerHandle {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public void remove() throws RemoteException {
            // Each transaction code must match the remote side's numbering, since changing one
            // calls a different remote method.
            transactWithReply(1, createRequestParcel());
        }

        @Override
        public void showInfoWindow() throws RemoteException {
            transactWithReply(11, createRequestParcel());
        }

        @Override
        public boolean isEqualTo(ITileOverlayHandle other) throws RemoteException {
            Parcel data = createRequestParcel();
            // A null other is written as a null binder.
            ParcelHelper.writeStrongInterface(data, other);
            Parcel reply = transactForResult(16, data);
            // Any nonzero int reads as true.
            boolean equal = reply.readInt() != 0;
            // Recycled after reading, so the reply must not be used afterwards.
            reply.recycle();
            return equal;
        }

        @Override
        public int getHashCode() throws RemoteException {
            Parcel reply = transactForResult(17, createRequestParcel());
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        }

        @Override
        public void setZIndex(float zIndex) throws RemoteException {
            Parcel data = createRequestParcel();
            // The float is the only argument and must be written after the header that
            // createRequestParcel adds.
            data.writeFloat(zIndex);
            transactWithReply(27, data);
        }
    }
}

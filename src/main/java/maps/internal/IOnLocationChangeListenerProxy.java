package maps.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import xc.BinderProxy;
import xc.ParcelHelper;

/**
 * Client side of IOnLocationChangeListener: onLocationChanged is transaction 2.
 */
public final class IOnLocationChangeListenerProxy extends BinderProxy implements IOnLocationChangeListener {
    public IOnLocationChangeListenerProxy(IBinder iBinder) {
        // The remote stub checks this descriptor, and a mismatch makes it reject the call.
        super(iBinder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, location);
        // The transaction number must match the stub's. The reply is awaited, but nothing is read
        // from it.
        transactWithReply(2, data);
    }
}

package maps.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOnLocationChangeListener extends IInterface {
    /**
     * A remote call, so binder failures surface as RemoteException.
     */
    void onLocationChanged(Location location) throws RemoteException;
}

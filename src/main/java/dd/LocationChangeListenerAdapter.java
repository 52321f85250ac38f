package dd;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import maps.internal.IOnLocationChangeListener;

public final class LocationChangeListenerAdapter implements LocationSource.OnLocationChangedListener {
    public final IOnLocationChangeListener listener;

    public LocationChangeListenerAdapter(IOnLocationChangeListener listener) {
        this.listener = listener;
    }

    /**
     * LocationSource's callback cannot throw the checked RemoteException. A binder failure is
     * therefore rethrown as the unchecked RuntimeRemoteException.
     */
    @Override
    public final void onLocationChanged(Location location) {
        try {
            listener.onLocationChanged(location);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}

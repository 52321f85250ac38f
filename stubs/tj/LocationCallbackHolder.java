// Stands in for react-native-maps' location callback (tj.LocationCallbackHolder).
package tj;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.LocationSource;

import cd.ListenerTypeHolder;

public final class LocationCallbackHolder extends ListenerTypeHolder {
    public final LocationSource.OnLocationChangedListener listener;

    public LocationCallbackHolder(LocationSource.OnLocationChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        for (Location location : result.getLocations()) {
            listener.onLocationChanged(location);
        }
    }
}

// Stands in for react-native-maps' last-location listener (tj.LocationListenerHolder).
package tj;

import android.location.Location;

import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationListenerHolder implements OnSuccessListener<Location> {
    public final LocationSource.OnLocationChangedListener listener;

    public LocationListenerHolder(LocationSource.OnLocationChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Location location) {
        if (location != null) {
            listener.onLocationChanged(location);
        }
    }
}

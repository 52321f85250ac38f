// Stands in for react-native-maps' fused location source (tj.MapClientHolder).
package tj;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.LocationSource;

public final class MapClientHolder implements LocationSource {
    public final FusedLocationProviderClient locationClient;
    public final LocationRequest locationRequest;
    public LocationCallbackHolder locationCallback;

    public MapClientHolder(Context context) {
        this.locationClient = new FusedLocationProviderClient(context);
        this.locationRequest = new LocationRequest(5000L);
    }
}

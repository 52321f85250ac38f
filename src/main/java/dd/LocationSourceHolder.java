package dd;

import com.google.android.gms.maps.LocationSource;

import maps.internal.LocationSourceStub;

public final class LocationSourceHolder extends LocationSourceStub {
    /**
     * The app's location source, kept behind the maps binder stub.
     */
    public final LocationSource locationSource;

    public LocationSourceHolder(LocationSource locationSource) {
        this.locationSource = locationSource;
    }
}

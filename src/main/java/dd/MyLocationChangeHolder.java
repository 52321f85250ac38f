package dd;

import com.google.android.gms.maps.GoogleMap;

import maps.internal.OnMyLocationChangeListenerStub;

public final class MyLocationChangeHolder extends OnMyLocationChangeListenerStub {
    /**
     * The app's my-location change listener, kept behind the maps binder stub.
     */
    public final GoogleMap.OnMyLocationChangeListener listener;

    public MyLocationChangeHolder(GoogleMap.OnMyLocationChangeListener listener) {
        this.listener = listener;
    }
}

package dd;

import com.google.android.gms.maps.GoogleMap;

import maps.internal.OnPolygonClickListenerStub;

public final class PolygonClickHolder extends OnPolygonClickListenerStub {
    /**
     * The app's polygon click listener, kept behind the maps binder stub.
     */
    public final GoogleMap.OnPolygonClickListener listener;

    public PolygonClickHolder(GoogleMap.OnPolygonClickListener listener) {
        this.listener = listener;
    }
}

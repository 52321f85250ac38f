package dd;

import com.google.android.gms.maps.GoogleMap;

import maps.internal.OnMarkerDragListenerStub;

public final class MarkerDragHolder extends OnMarkerDragListenerStub {
    /**
     * The app's marker drag listener, kept behind the maps binder stub.
     */
    public final GoogleMap.OnMarkerDragListener listener;

    public MarkerDragHolder(GoogleMap.OnMarkerDragListener listener) {
        this.listener = listener;
    }
}

package maps.model;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The part of the map the camera shows, as returned by the projection.
 */
public final class LatLngBoundsHandle {
    /**
     * The bounds exactly as the projection returned them.
     */
    public final LatLngBounds latLngBounds;

    public LatLngBoundsHandle(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}

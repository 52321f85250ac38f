// Stands in for react-native-maps' region change event (tj.CameraChangeEvent).
package tj;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraChangeEvent {
    public final int viewTag;
    public final LatLngBounds bounds;
    public final boolean continuous;
    public final boolean isGesture;

    public CameraChangeEvent(int viewTag, LatLngBounds bounds, boolean continuous, boolean isGesture) {
        this.viewTag = viewTag;
        this.bounds = bounds;
        this.continuous = continuous;
        this.isGesture = isGesture;
    }
}

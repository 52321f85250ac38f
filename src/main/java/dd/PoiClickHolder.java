package dd;

import com.google.android.gms.maps.GoogleMap;

import maps.internal.OnPoiClickListenerStub;

public final class PoiClickHolder extends OnPoiClickListenerStub {
    /**
     * The app's point-of-interest click listener, kept behind the maps binder stub.
     */
    public final GoogleMap.OnPoiClickListener listener;

    public PoiClickHolder(GoogleMap.OnPoiClickListener listener) {
        this.listener = listener;
    }
}

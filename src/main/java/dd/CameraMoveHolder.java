package dd;

import com.google.android.gms.maps.GoogleMap;

import maps.internal.OnCameraMoveListenerStub;

public final class CameraMoveHolder extends OnCameraMoveListenerStub {
    /**
     * The app's camera move listener, kept behind the maps binder stub.
     */
    public final GoogleMap.OnCameraMoveListener listener;

    public CameraMoveHolder(GoogleMap.OnCameraMoveListener listener) {
        this.listener = listener;
    }
}

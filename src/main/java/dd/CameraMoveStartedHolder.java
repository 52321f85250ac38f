package dd;

import com.google.android.gms.maps.GoogleMap;

import maps.internal.OnCameraMoveStartedListenerStub;

public final class CameraMoveStartedHolder extends OnCameraMoveStartedListenerStub {
    /**
     * The app's camera move started listener, kept behind the maps binder stub.
     */
    public final GoogleMap.OnCameraMoveStartedListener listener;

    public CameraMoveStartedHolder(GoogleMap.OnCameraMoveStartedListener listener) {
        this.listener = listener;
    }
}

package dd;

import com.google.android.gms.maps.GoogleMap;

import maps.internal.OnCameraIdleListenerStub;

public final class CameraIdleHolder extends OnCameraIdleListenerStub {
    /**
     * The app's camera idle listener, kept behind the maps binder stub.
     */
    public final GoogleMap.OnCameraIdleListener listener;

    public CameraIdleHolder(GoogleMap.OnCameraIdleListener listener) {
        this.listener = listener;
    }
}

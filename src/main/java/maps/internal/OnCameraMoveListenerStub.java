/*
 * Reports every camera-move callback as a camera change event, built from the current visible
 * bounds with third argument true. Its last argument is true only when U0 equals 1.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLngBounds;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.MapView$c;

import dd.CameraMoveHolder;
import tj.CameraChangeEvent;
import xc.BinderStub;

public abstract class OnCameraMoveListenerStub extends BinderStub implements IOnCameraMoveListener {
    public OnCameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel parcel) {
        if (code != 1) {
            return false;
        }
        CameraMoveHolder moveHolder = (CameraMoveHolder) this;
        MapView$c handler = (MapView$c) moveHolder.listener;
        LatLngBounds latLngBounds = handler.val$a.getProjection().getVisibleRegion().latLngBounds;
        MapView mapView = handler.this$0;
        // Clearing T0 makes the next idle callback skip its near-equal check and report whenever
        // U0 is nonzero.
        mapView.T0 = null;
        CameraChangeEvent event = new CameraChangeEvent(mapView.getId(), latLngBounds, true, 1 == mapView.U0);
        handler.this$0.S1.g(event);

        parcel.writeNoException();
        return true;
    }
}

/*
 * Turns camera-idle callbacks into camera change events on the MapView reached through the
 * MapView$d listener of the CameraIdleHolder subclass. It reads the current visible bounds and
 * sends nothing while U0 is 0. Otherwise it compares the bounds with those kept in T0 and skips
 * the event when all four measures fall within tolerance. A reported event stores the new bounds
 * in T0 and goes to S1.g with its third argument false.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.MapView$d;

import app.bridge.AppUtils;
import dd.CameraIdleHolder;
import tj.CameraChangeEvent;
import xc.BinderStub;

public abstract class OnCameraIdleListenerStub extends BinderStub implements IOnCameraIdleListener {
    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel parcel) {
        if (code != 1) {
            return false;
        }
        CameraIdleHolder idleHolder = (CameraIdleHolder) this;
        MapView$d handler = (MapView$d) idleHolder.listener;

        LatLngBounds latLngBounds = handler.val$a.getProjection().getVisibleRegion().latLngBounds;
        MapView mapView = handler.this$0;
        if (mapView.U0 != 0) {
            LatLngBounds lastBounds = mapView.T0;
            // When T0 is null, as after OnCameraMoveListenerStub clears it, the comparison is
            // skipped and the event is always sent.
            if (lastBounds != null) {
                int i;
                LatLng center1 = latLngBounds.getCenter();
                double latitude1 = center1.latitude;
                double longitude1 = center1.longitude;
                LatLng northeast1 = latLngBounds.northeast;
                double latitudeDelta1 = northeast1.latitude - latLngBounds.southwest.latitude;
                double longitudeDelta1 = northeast1.longitude - latLngBounds.southwest.longitude;
                LatLng center2 = lastBounds.getCenter();
                double latitude2 = center2.latitude;
                double longitude2 = center2.longitude;
                LatLng northeast2 = lastBounds.northeast;
                double latitudeDelta2 = northeast2.latitude - lastBounds.southwest.latitude;
                double longitudeDelta2 = northeast2.longitude - lastBounds.southwest.longitude;
                // Each tolerance is 1/2560 of the smaller of the two spans. For example, spans of
                // 5.12 and 10.0 degrees give 5.12 / 2560 = 0.002 degrees. The latitude tolerance
                // serves both center latitude and latitude span; the longitude tolerance serves
                // both longitude measures.
                double latitudeDeltaAbs1 = Math.min(Math.abs(latLngBounds.northeast.latitude - latLngBounds.southwest.latitude), Math.abs(latitudeDelta2));
                double latitudeThreshold = latitudeDeltaAbs1 / 2560.0;
                double longitudeDeltaAbs1 = Math.min(Math.abs(latLngBounds.northeast.longitude - latLngBounds.southwest.longitude), Math.abs(longitudeDelta2));
                double longitudeThreshold = longitudeDeltaAbs1 / 2560.0;
                // i becomes 1 as soon as AppUtils.isDifferenceGreater reports true for any of
                // center latitude, center longitude, latitude span or longitude span. Only when
                // all four report false does i stay 0.
                if (!AppUtils.isDifferenceGreater(latitude1, latitude2, latitudeThreshold) && !AppUtils.isDifferenceGreater(longitude1, longitude2, longitudeThreshold) && !AppUtils.isDifferenceGreater(latitudeDelta1, latitudeDelta2, latitudeThreshold)) {
                    i = AppUtils.isDifferenceGreater(longitudeDelta1, longitudeDelta2, longitudeThreshold) ? 1 : 0;
                } else
                    i = 1;

                // The region barely moved since the last idle event, so nothing is reported.
                if (i == 0) {
                    parcel.writeNoException();
                    return true;
                }
            }
            MapView view = handler.this$0;
            view.T0 = latLngBounds;
            // The last event argument is true only when U0 equals 1, the int
            // OnCameraMoveStartedListenerStub last stored.
            boolean isGesture = 1 == view.U0;

            CameraChangeEvent event = new CameraChangeEvent(view.getId(), latLngBounds, false, isGesture);
            handler.this$0.S1.g(event);
        }
        parcel.writeNoException();
        return true;
    }
}

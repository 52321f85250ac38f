// Stands in for Play services' com.google.android.gms.maps.GoogleMap (a map over its remote delegate).
package com.google.android.gms.maps;

import dd.PoiClickHolder;
import maps.internal.IGoogleMapDelegate;
import maps.model.Marker;
import maps.model.Polygon;

public final class GoogleMap {
    public final IGoogleMapDelegate delegate;

    public GoogleMap(IGoogleMapDelegate delegate) {
        this.delegate = delegate;
    }

    public Projection getProjection() {
        return new Projection(delegate.getProjection());
    }

    public void setOnPoiClickListener(OnPoiClickListener listener) {
        delegate.setOnPoiClickListener(new PoiClickHolder(listener));
    }

    /**
     * These listener interfaces declare no methods, unlike Play services, where each has a
     * callback.
     */
    public interface OnCameraMoveListener {
    }

    public interface OnCameraMoveStartedListener {
    }

    public interface OnCameraIdleListener {
    }

    public interface OnMyLocationChangeListener {
    }

    public interface OnPoiClickListener {
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoWindow(Marker marker);

        android.view.View getInfoContents(Marker marker);
    }
}

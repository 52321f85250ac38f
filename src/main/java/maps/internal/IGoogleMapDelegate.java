/*
 * Binder contract for controlling a map. Listener setters carry callback binders. The add methods
 * take option handles and return handles to the created overlays. Camera calls take an opaque
 * IObjectWrapper update. getProjection, getUiSettings and getCameraPosition are marked NonNull;
 * the first two return IProjectionDelegate and IUiSettingsDelegate for follow-up calls.
 */
package maps.internal;

import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import maps.model.CircleOptions;
import maps.model.GroundOverlayOptionsHandle;
import maps.model.MapStyleOptionsHandle;
import maps.model.MarkerOptionsHandle;
import maps.model.PolygonOptionsHandle;
import maps.model.PolylineOptionsHandle;
import maps.model.TileOverlayOptionsHandle;
import com.google.android.gms.dynamic.IObjectWrapper;
import xc.IBinderWrapper;
import xc.ICircleHandle;
import xc.IGroundOverlayHandle;
import xc.IIndoorBuildingHandle;
import xc.IMarkerHandle;
import xc.IPolylineHandle;
import xc.ITileOverlayHandle;

public interface IGoogleMapDelegate extends IInterface {
    void setOnMarkerClickListener(IOnMarkerClickListener onMarkerClickListener);

    void setOnInfoWindowCloseListener(IOnInfoWindowCloseListener onInfoWindowCloseListener);

    /**
     * InfoWindowAdapterStub implements this adapter type and answers codes 1 and 2 with wrapped
     * views.
     */
    void setInfoWindowAdapter(IInfoWindowAdapter infoWindowAdapter);

    void setMyLocationEnabled(boolean enabled);

    void setOnMyLocationChangeListener(IOnMyLocationChangeListener onMyLocationChangeListener);

    IPolylineHandle addPolyline(PolylineOptionsHandle polylineOptionsHandle);

    void setTrafficEnabled(boolean enabled);

    @NonNull
    IProjectionDelegate getProjection();

    IBinderWrapper addPolygon(PolygonOptionsHandle polygonOptionsHandle);

    void setOnCircleClickListener(IOnCircleClickListener onCircleClickListener);

    void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds);

    void setMinZoomPreference(float minZoom);

    IIndoorBuildingHandle getFocusedBuilding();

    /**
     * OnCameraIdleListenerStub implements this type; it turns idle callbacks into camera change
     * events when their bounds moved enough.
     */
    void setOnCameraIdleListener(IOnCameraIdleListener onCameraIdleListener);

    void setOnInfoWindowClickListener(IOnInfoWindowClickListener onInfoWindowClickListener);

    @NonNull
    IUiSettingsDelegate getUiSettings();

    /**
     * OnMarkerDragListenerStub implements this type, mapping codes 1, 2 and 3 to drag start, end
     * and move.
     */
    void setOnMarkerDragListener(IOnMarkerDragListener onMarkerDragListener);

    /**
     * cameraUpdate has the IObjectWrapper type that ICameraUpdateFactoryDelegate's methods return.
     */
    void animateCameraWithCallback(IObjectWrapper cameraUpdate, int durationMs, ICancelableCallback callback);

    boolean setIndoorEnabled(boolean enabled);

    /**
     * OnCameraMoveStartedListenerStub implements this type and stores each callback's int in the
     * map view's U0, which the idle and move stubs read.
     */
    void setOnCameraMoveStartedListener(IOnCameraMoveStartedListener onCameraMoveStartedListener);

    IMarkerHandle addMarker(MarkerOptionsHandle markerOptionsHandle);

    void setOnMapLongClickListener(IOnMapLongClickListener onMapLongClickListener);

    void setMapType(int mapType);

    void setOnMapClickListener(IOnMapClickListener onMapClickListener);

    ICircleHandle addCircle(CircleOptions circleOptions);

    void setOnPolylineClickListener(IOnPolylineClickListener onPolylineClickListener);

    boolean setMapStyle(MapStyleOptionsHandle mapStyleOptionsHandle);

    void setOnIndoorStateChangeListener(IOnIndoorStateChangeListener onIndoorStateChangeListener);

    void setOnPolygonClickListener(IOnPolygonClickListener onPolygonClickListener);

    void moveCamera(@NonNull IObjectWrapper cameraUpdate);

    void animateCamera(@NonNull IObjectWrapper cameraUpdate);

    ITileOverlayHandle addTileOverlay(TileOverlayOptionsHandle tileOverlayOptionsHandle);

    void setOnGroundOverlayClickListener(IOnGroundOverlayClickListener onGroundOverlayClickListener);

    void setPadding(int left, int top, int right, int bottom);

    void setBuildingsEnabled(boolean enabled);

    @NonNull
    CameraPosition getCameraPosition();

    void snapshot(ISnapshotReadyCallback snapshotReadyCallback, IObjectWrapper bitmap);

    void setOnMapLoadedCallback(IOnMapLoadedCallback onMapLoadedCallback);

    /**
     * OnCameraMoveListenerStub implements this type and clears T0 on every callback.
     */
    void setOnCameraMoveListener(IOnCameraMoveListener onCameraMoveListener);

    IGroundOverlayHandle addGroundOverlay(GroundOverlayOptionsHandle groundOverlayOptionsHandle);

    /**
     * LocationSourceStub implements this delegate type and handles codes 1 and 2 against a
     * MapClientHolder.
     */
    void setLocationSource(ILocationSourceDelegate locationSourceDelegate);

    void setMaxZoomPreference(float maxZoom);

    void setOnPoiClickListener(IOnPoiClickListener onPoiClickListener);
}

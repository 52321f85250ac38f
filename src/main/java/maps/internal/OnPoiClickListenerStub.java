/*
 * Turns a point-of-interest click into an onPoiClick event. The PlaceDescriptor read from the
 * parcel supplies latLng, placeId and name, and the event is pushed through the MapView held by
 * the PoiClickHolder subclass.
 */
package maps.internal;

import android.os.Parcel;

import com.facebook.react.bridge.WritableMap;
import com.rnmaps.maps.MapView;

import dd.PoiClickHolder;
import maps.model.PlaceDescriptor;
import xc.BinderStub;
import xc.ParcelHelper;

public abstract class OnPoiClickListenerStub extends BinderStub implements IOnPoiClickListener {
    public OnPoiClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel out) {
        if (code != 1)
            return false;

        PlaceDescriptor descriptor = ParcelHelper.readParcelable(data, PlaceDescriptor.CREATOR);
        PoiClickHolder poiHolder = (PoiClickHolder) this;
        MapView mapView = (MapView) poiHolder.listener;

        // The event starts as the map mapView.o returns for the place's latLng; placeId and name
        // are then added to it.
        WritableMap event = mapView.o(descriptor.latLng);
        event.putString("placeId", descriptor.placeId);
        event.putString("name", descriptor.name);
        mapView.N1.pushEvent(mapView.R1, mapView, "onPoiClick", event);

        out.writeNoException();
        return true;
    }
}

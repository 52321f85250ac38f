/*
 * Converts the map's my-location callback into an onUserLocationChange event for React Native. The
 * incoming binder is unwrapped to a Location, and its fields are copied into a coordinate map
 * nested under coordinate. The event is pushed through the MapView reached via the MapView$k
 * listener of the MyLocationChangeHolder subclass.
 */
package maps.internal;

import android.location.Location;
import android.os.Parcel;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.MapView$k;

import dd.MyLocationChangeHolder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import xc.BinderStub;

public abstract class OnMyLocationChangeListenerStub extends BinderStub implements IOnMyLocationChangeListener {
    public OnMyLocationChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out) {
        if (code != 1)
            return false;
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
        MyLocationChangeHolder locationHolder = (MyLocationChangeHolder) this;
        // The unwrapped object must be a Location, or this cast throws ClassCastException.
        Location location = (Location) ObjectWrapper.unwrap(wrapper);
        MapView$k handler = (MapView$k) locationHolder.listener;
        WritableMap coordinates = new WritableNativeMap();
        coordinates.putDouble("latitude", location.getLatitude());
        coordinates.putDouble("longitude", location.getLongitude());
        coordinates.putDouble("altitude", location.getAltitude());
        // getTime is a long in milliseconds converted to double; accuracy, speed and bearing are
        // floats widened to double.
        coordinates.putDouble("timestamp", (double) location.getTime());
        coordinates.putDouble("accuracy", (double) location.getAccuracy());
        coordinates.putDouble("speed", (double) location.getSpeed());
        // The value stored under heading is the Location's bearing.
        coordinates.putDouble("heading", (double) location.getBearing());
        coordinates.putBoolean("isFromMockProvider", location.isFromMockProvider());
        WritableMap event = new WritableNativeMap();
        event.putMap("coordinate", coordinates);
        MapView view = handler.this$0;
        // The event's target is handler.val$a, unlike the POI stub, which targets the map view
        // itself.
        view.N1.pushEvent(view.R1, handler.val$a, "onUserLocationChange", event);
        out.writeNoException();
        return true;
    }
}

// Stands in for react-native-maps' com.rnmaps.maps.MapView: the map's POI click listener; keeps the camera state the listeners read and queues the events they send.
package com.rnmaps.maps;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout implements GoogleMap.OnPoiClickListener {
    public LatLngBounds T0;
    public int U0;
    public final EventQueue S1 = new EventQueue();
    public final MapManager N1;
    public final Context R1;

    public MapView(Context context) {
        this(context, new MapManager());
    }

    public MapView(Context context, MapManager manager) {
        super(context);
        this.R1 = context;
        this.N1 = manager;
    }

    /** Takes its map and registers itself for the map's POI clicks. */
    public void onMapReady(GoogleMap map) {
        map.setOnPoiClickListener(this);
    }

    /** Event data for a point on the map: its coordinate. */
    public WritableMap o(LatLng point) {
        // Only the coordinate; react-native-maps also adds the point's screen "position".
        WritableMap coordinate = new WritableNativeMap();
        coordinate.putDouble("latitude", point.latitude);
        coordinate.putDouble("longitude", point.longitude);
        WritableMap event = new WritableNativeMap();
        event.putMap("coordinate", coordinate);
        return event;
    }

    /**
     * Holds the events sent to the JavaScript side, in order.
     */
    public static final class EventQueue {
        public final List<Object> events = new ArrayList<>();

        public void g(Object event) {
            events.add(event);
        }
    }
}

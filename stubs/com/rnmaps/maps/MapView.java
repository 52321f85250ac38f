// Stands in for react-native-maps' com.rnmaps.maps.MapView: keeps the camera state the listeners read and queues the events they send.
package com.rnmaps.maps;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    public LatLngBounds T0;
    public int U0;
    public final EventQueue S1 = new EventQueue();

    public MapView(Context context) {
        super(context);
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

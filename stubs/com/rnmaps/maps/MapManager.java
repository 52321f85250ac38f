// Stands in for react-native-maps' MapManager: keeps the events pushed to the JavaScript side.
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;

public final class MapManager {
    /** One pushed event: the view it targets, its name and its payload. */
    public static final class PushedEvent {
        public final View view;
        public final String name;
        public final WritableMap event;

        PushedEvent(View view, String name, WritableMap event) {
            this.view = view;
            this.name = name;
            this.event = event;
        }
    }

    public final List<PushedEvent> pushed = new ArrayList<>();

    public void pushEvent(Context context, View view, String name, WritableMap event) {
        // Only records the event; nothing reaches JavaScript, unlike react-native-maps.
        pushed.add(new PushedEvent(view, name, event));
    }
}

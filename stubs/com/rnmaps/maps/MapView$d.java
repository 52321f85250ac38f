// Stands in for react-native-maps' MapView listener (MapView$d) that the map calls back.
package com.rnmaps.maps;

import com.google.android.gms.maps.GoogleMap;

public final class MapView$d implements GoogleMap.OnCameraIdleListener {
    public final GoogleMap val$a;
    public final MapView this$0;

    public MapView$d(MapView mapView, GoogleMap map) {
        this.this$0 = mapView;
        this.val$a = map;
    }
}

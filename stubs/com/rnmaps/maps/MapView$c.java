// Stands in for react-native-maps' MapView listener (MapView$c) that the map calls back.
package com.rnmaps.maps;

import com.google.android.gms.maps.GoogleMap;

public final class MapView$c implements GoogleMap.OnCameraMoveListener {
    public final GoogleMap val$a;
    public final MapView this$0;

    public MapView$c(MapView mapView, GoogleMap map) {
        this.this$0 = mapView;
        this.val$a = map;
    }
}

// Stands in for react-native-maps' MapView listener (MapView$b) that the map calls back.
package com.rnmaps.maps;

import com.google.android.gms.maps.GoogleMap;

public final class MapView$b implements GoogleMap.OnCameraMoveStartedListener {
    public final MapView this$0;

    public MapView$b(MapView mapView) {
        this.this$0 = mapView;
    }
}

// Stands in for react-native-maps' MapView user-location listener (MapView$k).
package com.rnmaps.maps;

import com.google.android.gms.maps.GoogleMap;

public final class MapView$k implements GoogleMap.OnMyLocationChangeListener {
    public final MapView val$a;
    public final MapView this$0;

    public MapView$k(MapView mapView, MapView target) {
        this.this$0 = mapView;
        this.val$a = target;
    }
}

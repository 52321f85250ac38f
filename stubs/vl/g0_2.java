// Stands in for kotlin.collections.MapsKt (toList) under its shrunk name; the pairs are ul.i_2.
package vl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class g0_2 {
    private g0_2() {
    }

    /** toList */
    public static <K, V> List<ul.i_2<K, V>> W(Map<? extends K, ? extends V> map) {
        List<ul.i_2<K, V>> pairs = new ArrayList<>(map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            pairs.add(new ul.i_2<>(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }
}

// Stands in for kotlin.collections.MapsKt under the name this code uses.
package collections;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    /** toMap of a list of pairs */
    public static <K, V> Map<K, V> toMap(Iterable<? extends base.Pair2<? extends K, ? extends V>> pairs) {
        Map<K, V> map = new java.util.LinkedHashMap<>();
        for (base.Pair2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return kotlin.collections.MapsKt.toMap(map);
    }

    /** toMap */
    public static <K, V> Map<K, V> build(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}

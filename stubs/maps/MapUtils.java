// Stands in for kotlin.collections.MapsKt.mapOf under the name this code uses.
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

import pairs.Pair2;

public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair2<? extends K, ? extends V>... pairs) {
        // With no pairs this returns a new LinkedHashMap, where Kotlin's mapOf returns emptyMap().
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}

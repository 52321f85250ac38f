// Stands in for kotlin.collections.MapsKt under the name this code uses.
package collections;

import java.util.LinkedHashMap;

public final class Maps {
    private Maps() {
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(tuples.Pair2<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (tuples.Pair2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}

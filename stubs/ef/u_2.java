// Stand-in for Guava's immutable map (ImmutableMap) under its shrunk name: hands on to an
// unmodifiable JDK map.
package ef;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class u_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private u_2(Map<K, V> entries) {
        this.entries = entries;
    }

    /** Copy of the map. */
    @SuppressWarnings("unchecked")
    public static <K, V> u_2<K, V> a(Map<? extends K, ? extends V> map) {
        if (map instanceof u_2) {
            return (u_2<K, V>) map;
        }
        // Map.copyOf keeps no entry order, unlike Guava's ImmutableMap.copyOf, which keeps source
        // order.
        return new u_2<>(Map.copyOf(map));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}

// Stand-in for Guava's ImmutableMap.Builder, as PAL's bundled copy names it here.
package app.core2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class MapBuilder<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    public MapBuilder<K, V> put(K key, V value) {
        Objects.requireNonNull(key, "null key in entry");
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
        // Duplicate keys throw here at put; Guava throws at build.
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        entries.put(key, value);
        return this;
    }

    public MapBuilder<K, V> putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public ParamMap<K, V> build() {
        return entries.isEmpty() ? RegularParamMap.EMPTY : new RegularParamMap<>(entries);
    }
}

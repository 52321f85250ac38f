// Stand-in for Guava's RegularImmutableMap, as PAL's bundled copy names it here: entries keep their order.
package app.core2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RegularParamMap<K, V> extends ParamMap<K, V> {
    public static final RegularParamMap EMPTY = new RegularParamMap<>(Collections.emptyMap());

    private final Map<K, V> entries;

    RegularParamMap(Map<K, V> entries) {
        this.entries = new LinkedHashMap<>(entries);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public ParamKeySet<K> createKeySet() {
        return new ParamKeySet<>(entries.keySet());
    }

    @Override
    public ParamKeySet<Map.Entry<K, V>> entrySet() {
        return new ParamKeySet<>(Collections.unmodifiableMap(entries).entrySet());
    }
}

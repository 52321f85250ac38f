// Stands in for the IMA SDK's bundled immutable map builder under its shrunk name.
package com.google.ads.interactivemedia.v3.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class zzpw<K, V> {
    private final LinkedHashMap<K, V> entries = new LinkedHashMap<>();

    public zzpw<K, V> a(K key, V value) {
        entries.put(key, value);
        return this;
    }

    public Map<K, V> b() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}

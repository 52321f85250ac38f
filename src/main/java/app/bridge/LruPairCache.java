/*
 * Caps a string-keyed map of (Long, String) pairs at the loader's maxEntries by evicting the
 * oldest insertion.
 */
package app.bridge;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruPairCache extends LinkedHashMap<String, Pair<Long, String>> {
    public final CastMediaLoader config;

    public LruPairCache(CastMediaLoader loader) {
        super();
        this.config = loader;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Pair<Long, String>> eldest) {
        // Runs after each put, so with maxEntries 2 the third insert evicts the first key.
        return size() > this.config.maxEntries;
    }
}

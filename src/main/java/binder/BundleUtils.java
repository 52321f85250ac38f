package binder;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class BundleUtils {
    /**
     * Reads the bundle stored under key into a map of its entries; null when the key holds none.
     */
    public static Map toMap(Bundle bundle, String key) {
        // The outer bundle must not be null. An empty nested bundle yields an empty map, not null.
        Bundle nested = bundle.getBundle(key);
        if (nested == null) {
            return null;
        }
        HashMap map = new HashMap(nested.size());
        for (String name : nested.keySet()) {
            map.put(name, nested.get(name));
        }
        return map;
    }
}

// Stands in for the mobile ads SDK's utility service; it holds the request keys its server flags.
package adsutil;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsUtils {
    public static final Set<String> flaggedKeys = ConcurrentHashMap.newKeySet();

    public static boolean isFlagged(String key) {
        return key != null && flaggedKeys.contains(key);
    }
}

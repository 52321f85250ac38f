/*
 * Converts a React Native ReadableMap into a HashMap of strings by walking its keys with the map's
 * key iterator.
 */
package taboola.bridge;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;

import java.util.HashMap;

public final class ReadableMapConverter {
    // Keeps only the string-typed entries.
    @Nullable
    public static HashMap<String, String> toStringMap(ReadableMap readableMap) {
        // A null map yields null rather than an empty map, while a map with no string values
        // yields an empty map, so callers must handle both.
        if (readableMap == null) {
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        ReadableMapKeySetIterator keySetIterator = readableMap.keySetIterator();
        while (keySetIterator.hasNextKey()) {
            String nextKey = keySetIterator.nextKey();
            if (readableMap.getType(nextKey) == ReadableType.String) {
                hashMap.put(nextKey, readableMap.getString(nextKey));
            }
        }
        return hashMap;
    }
}

// Stand-in for dagger.internal.AbstractMapFactory under the name this code uses.
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractMapProvider<K, V, V2> implements Provider2<Map<K, V>> {
    public final Map<K, ProviderRef<V2>> providers;

    @SuppressWarnings("unchecked")
    public AbstractMapProvider(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap<K, ProviderRef<V2>>(providers));
    }
}

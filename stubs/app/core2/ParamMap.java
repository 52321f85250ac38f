// Stand-in for Guava's ImmutableMap, as PAL's bundled copy names it here.
package app.core2;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ParamMap<K, V> extends AbstractMap<K, V> {
    public ParamKeySet<K> keySet;

    public abstract ParamKeySet<K> createKeySet();

    @Override
    public abstract ParamKeySet<Map.Entry<K, V>> entrySet();
}

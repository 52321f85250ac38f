// Stands in for kotlinx.serialization.internal.LinkedHashMapSerializer under its shrunk name.
package hn;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class v0_2<K, V> extends dn.c_2.Of<Map<K, V>> {
    public v0_2(KSerializer<K> keySerializer, KSerializer<V> valueSerializer) {
        super((KSerializer) new LinkedHashMapSerializer<>(keySerializer, valueSerializer));
    }
}

// Stands in for kotlin.collections.MapsKt under its shrunk name.
package vl;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class e0_2 {
    private e0_2() {
    }

    /** plus */
    public static <K, V> Map<K, V> Q(Map<? extends K, ? extends V> map, ul.i_2<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, new kotlin.Pair<K, V>(pair.f, pair.s));
    }

    /** toMap */
    public static <K, V> Map<K, V> V(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}

// Stands in for kotlin.collections.SetsKt under its shrunk name.
package vl;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class i0_2 {
    private i0_2() {
    }

    /** minus */
    public static <T> Set<T> v(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    /** plus */
    public static <T> Set<T> x(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}

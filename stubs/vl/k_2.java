// Stands in for kotlin.collections.ArraysKt under its shrunk name.
package vl;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    /** toList */
    public static <T> List<T> A(T[] array) {
        return ArraysKt.toList(array);
    }

    /** takeLast */
    public static <T> List<T> y(T[] array, int n) {
        return ArraysKt.takeLast(array, n);
    }

    /** getOrNull */
    public static <T> T u(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}

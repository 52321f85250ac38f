// Stands in for kotlin.collections.ArraysKt (JVM part) under its shrunk name.
package vl;

import java.util.List;

public final class h_2 {
    private h_2() {
    }

    /** asList */
    public static <T> List<T> i(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}

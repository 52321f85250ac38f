// Stands in for kotlin.collections.CollectionsKt (list builders and checks) under its shrunk name.
package cm;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {
    /** The provider of the ads SDK's consent state, merged into this class. */
    public static final app.core.dc2<app.core.bc1> u0 = app.core.bc1::new;

    private b_2() {
    }

    /** getLastIndex */
    public static int l(List<?> list) {
        return list.size() - 1;
    }

    /** listOf */
    public static <T> List<T> n(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** listOf */
    @SafeVarargs
    public static <T> List<T> o(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** rangeCheck of binarySearch */
    public static void r(int size, int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than zero.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** throwIndexOverflow */
    public static void u() {
        CollectionsKt.throwIndexOverflow();
    }
}

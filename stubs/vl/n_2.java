// Stands in for kotlin.collections.CollectionsKt (Iterables part) under its shrunk name.
package vl;

public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault */
    public static int y(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}

// Stands in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the name this code uses.
package collections;

public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return vl.n_2.y(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return vl.n_2.y(iterable, defaultSize);
    }

    public static int y(Iterable<?> iterable, int defaultSize) {
        return vl.n_2.y(iterable, defaultSize);
    }
}

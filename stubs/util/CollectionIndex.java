// Stands in for kotlin.collections.CollectionsKt under the name this code uses.
package util;

public final class CollectionIndex {
    private CollectionIndex() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}

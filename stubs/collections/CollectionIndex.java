// Stands in for kotlin.collections.CollectionsKt under the name this code uses.
package collections;

import java.util.List;

public final class CollectionIndex {
    private CollectionIndex() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}

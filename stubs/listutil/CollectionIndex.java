// Stands in for kotlin.collections.CollectionsKt under the name this code uses.
package listutil;

import java.util.List;

public final class CollectionIndex {
    private CollectionIndex() {
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}

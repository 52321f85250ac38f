// Stands in for kotlin.collections.CollectionsKt under the name this code uses.
package lists;

import java.util.List;

public final class CollectionIndex {
    private CollectionIndex() {
    }

    public static <T> List<T> listOf(T element) {
        return java.util.Collections.singletonList(element);
    }
}

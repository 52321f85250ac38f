// Stands in for kotlin.collections.CollectionsKt under the name this code uses.
package indexing;

import java.util.List;

public final class CollectionIndex {
    private CollectionIndex() {
    }

    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}

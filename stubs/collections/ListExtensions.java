// Stands in for kotlin.collections.CollectionsKt under the name this code uses.
package collections;

import java.util.Collection;
import java.util.List;

public final class ListExtensions {
    private ListExtensions() {
    }

    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}

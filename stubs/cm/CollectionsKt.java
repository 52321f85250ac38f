// Stands in for kotlin.collections.CollectionsKt with its shrunk members.
package cm;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** listOf */
    @SafeVarargs
    public static <T> List<T> o(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}

// Stands in for kotlin.collections.EmptyList under the name this code uses.
package collections;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List f = INSTANCE;

    private EmptyList() {
    }
}

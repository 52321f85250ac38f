// Stands in for kotlin.collections.ArraysKt under the name this code uses.
package collections;

import java.util.List;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return kotlin.collections.ArraysKt.filterNotNull(array);
    }
}

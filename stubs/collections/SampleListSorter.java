// Stands in for kotlin.collections.CollectionsKt (sortWith) under the name this code uses.
package collections;

import java.util.Comparator;
import java.util.List;

public final class SampleListSorter {
    private SampleListSorter() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}

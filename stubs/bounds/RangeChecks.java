// Stands in for kotlin.collections.CollectionsKt (rangeCheck of binarySearch) under the name this code uses.
package bounds;

public final class RangeChecks {
    private RangeChecks() {
    }

    public static void rangeCheck(int size, int fromIndex, int toIndex) {
        cm.b_2.r(size, fromIndex, toIndex);
    }
}

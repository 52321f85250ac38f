// Stands in for kotlin.collections.MapsKt (mapCapacity) under its shrunk name.
package vl;

public final class d0_2 {
    private d0_2() {
    }

    /** mapCapacity */
    public static int I(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}

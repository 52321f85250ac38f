// Stand-in for dagger.internal.DaggerCollections' map capacity under the name this code uses.
package app.core;

public final class MapCapacity {
    private MapCapacity() {
    }

    /** The initial capacity that holds {@code expectedSize} entries without a resize. */
    public static int forSize(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}

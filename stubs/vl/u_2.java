// Stands in for kotlin.collections.EmptyMap under the name this code uses.
package vl;

public final class u_2 {
    public static final java.util.Map f = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}

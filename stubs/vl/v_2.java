// Stands in for kotlin.collections.EmptySet under the name this code uses.
package vl;

public final class v_2 {
    public static final java.util.Set f = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }
}

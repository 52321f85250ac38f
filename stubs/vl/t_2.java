// Stands in for kotlin.collections.EmptyList under the name this code uses.
package vl;

public final class t_2 {
    public static final java.util.List f = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}

// Stands in for kotlin.collections.EmptyList under the name this code uses.
package vl;

public final class EmptyList {
    public static final java.util.List f = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}

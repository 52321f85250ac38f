// Stands in for kotlin.jvm.internal.Intrinsics under a shrunk name.
package lc;

public final class ql2 {
    private ql2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

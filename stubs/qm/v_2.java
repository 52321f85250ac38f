// Stands in for kotlin.text.StringsKt (take) under its shrunk name.
package qm;

public final class v_2 {
    private v_2() {
    }

    /** take */
    public static String o0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}

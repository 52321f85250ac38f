// Stands in for kotlin.text.StringsKt (number conversions) under its shrunk name.
package qm;

public final class o_2 {
    private o_2() {
    }

    /** toLongOrNull */
    public static Long u(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}

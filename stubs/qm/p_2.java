// Stands in for kotlin.text.StringsKt (the JVM part) under its shrunk name.
package qm;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    /** isBlank */
    public static boolean A(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith */
    public static boolean H(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith */
    public static boolean x(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** equals, ignoring case */
    public static boolean y(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}

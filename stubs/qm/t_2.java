// Stands in for kotlin.text.StringsKt under its shrunk name; the int masks are those of the default-argument forms.
package qm;

import java.util.List;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    /** lastIndexOf */
    public static int T(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** removeSurrounding quotes */
    public static String Z(String text) {
        return StringsKt.removeSurrounding(text, "\"");
    }

    /** split */
    public static List<String> d0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** substringAfter */
    public static String h0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** trim */
    public static CharSequence k0(CharSequence text) {
        return StringsKt.trim(text);
    }
}

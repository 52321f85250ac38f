// Stands in for kotlin.text.StringsKt with its shrunk members.
package qm;

public final class StringsKt {
    private StringsKt() {
    }

    /** replace */
    public static String F(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}

// Stands in for kotlin.text.StringsKt (trimIndent) under its shrunk name.
package qm;

public final class l_2 {
    private l_2() {
    }

    /** trimIndent */
    public static String p(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}

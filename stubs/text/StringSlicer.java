// Stands in for kotlin.text.StringsKt (removePrefix) under the name this code uses.
package text;

public final class StringSlicer {
    private StringSlicer() {
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}

// Stands in for kotlin.text.StringsKt (toDoubleOrNull) under the name this code uses.
package text;

public final class StringNumbers {
    private StringNumbers() {
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}

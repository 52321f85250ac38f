// Stands in for kotlin.text.StringsKt (toLongOrNull) under the name this code uses.
package numbers;

public final class LongParser {
    private LongParser() {
    }

    public static Long parseOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}

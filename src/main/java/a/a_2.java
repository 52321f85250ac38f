package a;

/**
 * Outlined string building: appends a number and a closing text to a builder and returns the text.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Appends the number, then the suffix, and returns the builder's whole text, including any
     * earlier content.
     */
    public static String d(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

package androidx.constraintlayout.core.motion;

/**
 * Ends the text a data class's toString builds: appends the last value and the closing mark.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Appends the value, then the end mark, and returns the builder's full text.
     */
    public static String b(StringBuilder builder, double value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Same as the double form, except that a null value appends the text null.
     */
    public static String c(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

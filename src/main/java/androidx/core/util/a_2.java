package androidx.core.util;

/**
 * String building steps the shrinker moved out of their callers.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Appends the four parts in order; a null part appends the text null.
     */
    public static String c(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}

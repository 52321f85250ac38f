package androidx.appcompat.widget;

/**
 * Outlined string building: a builder holding a text, a number and a following text.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Returns the builder, not the text, so callers can keep appending.
     */
    public static StringBuilder b(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}

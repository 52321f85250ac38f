package androidx.core.graphics;

public final class a_2 {

    private a_2() {
    }

    /**
     * Appends the value and the end mark, then returns all of the builder's text.
     */
    public static String a(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

package androidx.appcompat.view;

public final class b_2 {

    private b_2() {
    }

    /**
     * Appends the fully qualified name, with nested classes joined by $.
     */
    public static String b(Class<?> clazz, StringBuilder builder) {
        builder.append(clazz.getName());
        return builder.toString();
    }

    public static String c(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

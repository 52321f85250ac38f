package strings;

public final class StringBuilderExt {
    /**
     * Appends in argument order, and a null argument is appended as the text null.
     */
    public static void appendAll(StringBuilder sb, String first, Object second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }
}

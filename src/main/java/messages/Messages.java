package messages;

public final class Messages {
    private Messages() {
    }

    /**
     * Example: join("a", "b", '!') gives "ab!"; a null string appears as "null".
     */
    public static String join(String first, String second, char last) {
        return first + second + last;
    }

    /**
     * Appends in argument order to the given builder.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}

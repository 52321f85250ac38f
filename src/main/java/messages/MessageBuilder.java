package messages;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    /**
     * capacity only presizes the builder. Example: concat(16, "id=", 7) gives "id=7".
     */
    public static String concat(int capacity, String text, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }
}

package text;

public final class StringBuilders {
    /**
     * Returns the text of the whole builder, including anything appended before this call.
     */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}

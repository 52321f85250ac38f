package strings;

public final class Strings {
    /**
     * Returns the builder rather than a String, so callers can keep appending. Null parts are
     * appended as null.
     */
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }
}

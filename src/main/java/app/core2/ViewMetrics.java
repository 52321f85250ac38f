package app.core2;

/** The view metrics a collection method returns as comma-separated numbers; a missing or malformed one reads as -1. */
public final class ViewMetrics {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;

    public ViewMetrics(String text) {
        // Null text yields no parts, so all five values read -1.
        String[] parts = text == null ? new String[0] : text.split(",");
        this.first = part(parts, 0);
        this.second = part(parts, 1);
        this.third = part(parts, 2);
        this.fourth = part(parts, 3);
        this.fifth = part(parts, 4);
    }

    private static long part(String[] parts, int index) {
        if (index >= parts.length) {
            return -1L;
        }
        try {
            // Trimming lets "10, 20" read as 10 and 20; "10,x" gives 10, then -1 for the second
            // value and for each missing one.
            return Long.parseLong(parts[index].trim());
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}

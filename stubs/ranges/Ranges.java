// Stands in for kotlin.ranges.RangesKt under the name this code uses.
package ranges;

public final class Ranges {
    private Ranges() {
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}

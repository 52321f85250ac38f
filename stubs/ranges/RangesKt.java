// Stands in for kotlin.ranges.RangesKt under the name this code uses.
package ranges;

public final class RangesKt {
    private RangesKt() {
    }

    public static IntRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IntRange(1, 0) : new IntRange(from, to - 1);
    }

    /** until */
    public static IntRange B(int from, int to) {
        return until(from, to);
    }

    public static IntRange step(IntRange range, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        return new IntRange(range.first, range.last, range.step > 0 ? step : -step);
    }
}

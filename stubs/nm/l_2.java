// Stands in for kotlin.ranges.RangesKt under its shrunk name under the name this code uses.
package nm;

import kotlin.ranges.RangesKt;

public final class l_2 {
    private l_2() {
    }

    /** coerceAtMost */
    public static double w(double value, double maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    /** coerceIn */
    public static int x(int value, h_2 range) {
        return RangesKt.coerceIn(value, range.first, range.last);
    }
}

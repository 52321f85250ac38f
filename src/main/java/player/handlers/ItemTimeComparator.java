/*
 * Orders ad items by the value each returns from getDuration at a fixed time, with a null item
 * sorting before any non-null item.
 */
package player.handlers;

import com.bitmovin.player.core.ads.Ad2;

import java.util.Comparator;

public final class ItemTimeComparator implements Comparator {
    public double time;

    /**
     * The time is passed to getDuration on both items and can be reassigned, so the ordering
     * depends on its value at compare time.
     */
    public ItemTimeComparator(double time) {
        this.time = time;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        // Durations 2.5 and 2.4987 differ by 0.0013, which scales to 1.3 and truncates to 1; any
        // gap under 0.001 truncates to 0, so those items compare equal.
        Ad2 first = (Ad2) obj;
        Ad2 second = (Ad2) other;
        if (first == null && second == null) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        // difference scaled to thousandths before truncating to int
        return (int) ((first.getDuration(this.time) - second.getDuration(this.time)) * 1000.0d);
    }
}

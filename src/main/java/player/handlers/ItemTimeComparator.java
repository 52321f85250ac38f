package player.handlers;

import com.bitmovin.player.core.ads.f0_2;

import java.util.Comparator;

public final class ItemTimeComparator implements Comparator {
    public double time;

    public ItemTimeComparator(double time) {
        this.time = time;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        f0_2 first = (f0_2) obj;
        f0_2 second = (f0_2) other;
        // Nulls sort before any item, and two nulls tie.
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
        return (int) ((first.a(this.time) - second.a(this.time)) * 1000.0d);
    }
}

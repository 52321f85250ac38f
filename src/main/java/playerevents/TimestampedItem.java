package playerevents;

import com.bitmovin.player.core.ads.f0_2;

public final class TimestampedItem {
    public f0_2 Item;
    public long timestamp;

    public TimestampedItem(f0_2 item) {
        Item = item;
        // Wall-clock time taken at construction, so changes to the system clock shift it.
        timestamp = System.currentTimeMillis();
    }
}

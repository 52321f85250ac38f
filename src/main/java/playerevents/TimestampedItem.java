/*
 * Pairs an Ad2 with the System.currentTimeMillis value taken when the wrapper is built.
 */
package playerevents;

import com.bitmovin.player.core.ads.Ad2;

public final class TimestampedItem {
    public Ad2 Item;
    public long timestamp;

    public TimestampedItem(Ad2 item) {
        Item = item;
        timestamp = System.currentTimeMillis();
    }
}

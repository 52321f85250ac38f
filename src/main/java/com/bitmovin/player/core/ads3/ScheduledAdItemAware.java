/*
 * Declares a single setter through which an object receives a scheduled Ad2 item.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.ads.Ad2;

public interface ScheduledAdItemAware {
    void setScheduledAdItem(Ad2 ad);
}

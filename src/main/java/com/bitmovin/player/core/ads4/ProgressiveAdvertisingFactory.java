/*
 * Creates the parts of progressive ad playback: a loader, an ad state per ad item, and an ad
 * player session per wrapped player.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.player.WrappedPlayer;

public interface ProgressiveAdvertisingFactory {
    AdLoader createAdLoader();

    Ad2 createAdState(AdItem adItem);

    ProgressiveAdPlayer createAdSession(WrappedPlayer wrappedPlayer);
}

package com.bitmovin.analytics.bitmovin.player;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.LinearAd;

/**
 * Fills the collector's ad from the player's ad.
 */
public final class AdMapper {
    public void a(com.bitmovin.analytics.ads.Ad target, Ad ad) {
        target.id = ad.getId();
        target.isLinear = ad.isLinear();
        target.width = ad.getWidth();
        target.height = ad.getHeight();
        target.clickThroughUrl = ad.getClickThroughUrl();
        target.mediaFileUrl = ad.getMediaFileUrl();
        // Only linear ads have a duration, turned from seconds into truncated milliseconds: 15.25
        // s gives 15250. For other ads, target.duration is left as it was.
        if (ad instanceof LinearAd) {
            target.duration = (long) (((LinearAd) ad).getDuration() * 1000);
        }
    }
}

package com.bitmovin.analytics.bitmovin.player;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdBreakConfig;
import com.bitmovin.player.api.advertising.AdConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the player's ad break, or the ad config it came from, as the collector's ad break.
 */
public final class AdBreakMapper {
    public final AdMapper adMapper;

    public AdBreakMapper(AdMapper adMapper) {
        this.adMapper = adMapper;
    }

    /**
     * Each player ad becomes a new collector ad. A break whose ad list is null maps to an empty
     * list, never to null.
     */
    public com.bitmovin.analytics.ads.AdBreak a(AdBreak adBreak) {
        List<com.bitmovin.analytics.ads.Ad> ads = new ArrayList<>();
        if (adBreak.getAds() != null) {
            for (Ad ad : adBreak.getAds()) {
                com.bitmovin.analytics.ads.Ad analyticsAd = new com.bitmovin.analytics.ads.Ad();
                adMapper.a(analyticsAd, ad);
                ads.add(analyticsAd);
            }
        }
        return new com.bitmovin.analytics.ads.AdBreak(adBreak.getId(), adBreak.getScheduleTime(), adBreak.getReplaceContentDuration(), ads);
    }

    public com.bitmovin.analytics.ads.AdBreak a(AdConfig adConfig) {
        // A full break is checked first so that it keeps its schedule time and its ads.
        if (adConfig instanceof AdBreak) {
            return a((AdBreak) adConfig);
        }
        // Other configs carry no schedule time or ads: the time is 0.0, the list is empty, and
        // only an AdBreakConfig gives an id.
        String id = adConfig instanceof AdBreakConfig ? ((AdBreakConfig) adConfig).getId() : null;
        return new com.bitmovin.analytics.ads.AdBreak(id, 0.0, adConfig.getReplaceContentDuration(), new ArrayList<>());
    }
}

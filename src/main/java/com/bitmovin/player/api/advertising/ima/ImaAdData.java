package com.bitmovin.player.api.advertising.ima;

import com.bitmovin.player.api.advertising.vast.AdPricing;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.VastAdData;

/**
 * Data of an ad played through the IMA SDK, as its VAST manifest gives it.
 */
public interface ImaAdData extends VastAdData {
    String getMimeType();

    /**
     * Each bitrate value is boxed and may be null on its own; a set min does not imply a set max
     * or a single bitrate.
     */
    Integer getBitrate();

    Integer getMinBitrate();

    Integer getMaxBitrate();

    String getAdTitle();

    String getAdDescription();

    AdSystem getAdSystem();

    Advertiser getAdvertiser();

    Creative getCreative();

    AdSurvey getSurvey();

    AdPricing getPricing();

    String[] getWrapperAdIds();

    Double getMinSuggestedDuration();

    String getDealId();

    String getCodec();

    String getApiFramework();
}

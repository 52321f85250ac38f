package com.bitmovin.player.api.advertising;

/**
 * One ad.
 */
public interface Ad {
    String getId();

    /**
     * For ads played through IMA, getData may return ImaAdData, a subtype.
     */
    boolean isLinear();

    int getWidth();

    int getHeight();

    String getClickThroughUrl();

    String getMediaFileUrl();

    AdData getData();
}

package com.bitmovin.player.api.advertising;

public interface LinearAd extends Ad {
    double getDuration();

    /**
     * Boxed so it can be null, unlike getDuration.
     */
    Double getSkippableAfter();
}

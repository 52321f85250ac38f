package com.bitmovin.player.api.advertising;

/**
 * The quartiles of a linear ad's playback, each with the share of the ad's duration it marks.
 */
public enum AdQuartile {
    FirstQuartile(0.25),
    MidPoint(0.5),
    ThirdQuartile(0.75);

    /**
     * Share of the ad's duration: for a 20 s ad, MidPoint falls at 10 s.
     */
    public final double percentage;

    AdQuartile(double percentage) {
        this.percentage = percentage;
    }
}

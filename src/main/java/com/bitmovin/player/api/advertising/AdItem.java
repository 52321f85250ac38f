package com.bitmovin.player.api.advertising;

/**
 * An ad to schedule: where it plays ("pre", "post", a time or a percentage), its sources in
 * the order they are tried, when it may be skipped, how much content it replaces and how early,
 * in seconds, it is loaded.
 */
public final class AdItem {
    public final String position;
    public final AdSource[] sources;
    public final Double skipOffset;
    public final Double skipDuration;
    public final double preloadOffset;

    /**
     * Only preloadOffset is primitive, so null skipOffset or skipDuration means no value. Sources
     * keep the order given, which is the order they are tried.
     */
    public AdItem(String position, Double skipOffset, Double skipDuration, double preloadOffset, AdSource... sources) {
        this.position = position;
        this.sources = sources;
        this.skipOffset = skipOffset;
        this.skipDuration = skipDuration;
        this.preloadOffset = preloadOffset;
    }
}

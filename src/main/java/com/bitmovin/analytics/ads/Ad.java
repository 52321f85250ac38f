package com.bitmovin.analytics.ads;

/**
 * The collector's description of one ad, filled from the player's ad.
 */
public final class Ad {
    /**
     * Plain mutable fields; any left unfilled stay null, false or 0.
     */
    public String id;
    public boolean isLinear;
    public int width;
    public int height;
    public String clickThroughUrl;
    public String mediaFileUrl;
    public long duration;
}

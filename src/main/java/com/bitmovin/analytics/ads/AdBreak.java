package com.bitmovin.analytics.ads;

import java.util.List;

/**
 * The collector's description of one ad break.
 */
public final class AdBreak {
    public final String id;
    public final double scheduleTime;
    /**
     * Boxed, so it may be null, unlike scheduleTime.
     */
    public final Double replaceContentDuration;
    /**
     * Stored as given, not copied.
     */
    public final List<Ad> ads;

    public AdBreak(String id, double scheduleTime, Double replaceContentDuration, List<Ad> ads) {
        this.id = id;
        this.scheduleTime = scheduleTime;
        this.replaceContentDuration = replaceContentDuration;
        this.ads = ads;
    }
}

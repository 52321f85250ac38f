package com.bitmovin.player.api.media;

import java.util.Objects;

/**
 * Value type over the four constructor arguments. The mirror fields are not compared.
 */
public final class AdaptationConfig {
    public final Long initialBandwidthEstimateOverride;
    public final int maxSelectableVideoBitrate;
    public final boolean allowRebuffering;
    public final boolean preload;
    /**
     * f, s, f0 and loadingEnabled copy the arguments. loadingEnabled and f0 both hold preload, and
     * allowRebuffering has no copy.
     */
    public final Long f;
    public final int s;
    public final boolean f0;
    public final boolean loadingEnabled;

    public AdaptationConfig(Long initialBandwidthEstimateOverride, int maxSelectableVideoBitrate, boolean allowRebuffering, boolean preload) {
        this.initialBandwidthEstimateOverride = initialBandwidthEstimateOverride;
        this.maxSelectableVideoBitrate = maxSelectableVideoBitrate;
        this.allowRebuffering = allowRebuffering;
        this.preload = preload;
        this.f = initialBandwidthEstimateOverride;
        this.s = maxSelectableVideoBitrate;
        this.f0 = preload;
        this.loadingEnabled = preload;
    }

    /**
     * Mask bits: 1 gives a null override, 2 gives Integer.MAX_VALUE, 4 sets allowRebuffering to
     * true, 8 sets preload to true. Mask 15 yields (null, Integer.MAX_VALUE, true, true), and mask
     * 0 keeps every argument. marker is ignored.
     */
    public AdaptationConfig(Long initialBandwidthEstimateOverride, int maxSelectableVideoBitrate, boolean allowRebuffering, boolean preload, int mask, Object marker) {
        this((mask & 1) != 0 ? null : initialBandwidthEstimateOverride, (mask & 2) != 0 ? DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE : maxSelectableVideoBitrate, (mask & 4) != 0 ? true : allowRebuffering, (mask & 8) != 0 ? DEFAULT_PRELOAD : preload);
    }

    /**
     * Every int bitrate is at or below this default.
     */
    public static final int DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE = Integer.MAX_VALUE;
    public static final boolean DEFAULT_PRELOAD = true;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdaptationConfig)) {
            return false;
        }
        AdaptationConfig that = (AdaptationConfig) other;
        // The override is a boxed Long, so Objects.equals compares values and handles null, where
        // == would compare boxes.
        return Objects.equals(this.initialBandwidthEstimateOverride, that.initialBandwidthEstimateOverride)
                && this.maxSelectableVideoBitrate == that.maxSelectableVideoBitrate
                && this.allowRebuffering == that.allowRebuffering
                && this.preload == that.preload;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.initialBandwidthEstimateOverride, this.maxSelectableVideoBitrate, this.allowRebuffering, this.preload);
    }

    @Override
    public String toString() {
        return "AdaptationConfig(initialBandwidthEstimateOverride=" + this.initialBandwidthEstimateOverride + ", maxSelectableVideoBitrate=" + this.maxSelectableVideoBitrate + ", allowRebuffering=" + this.allowRebuffering + ", preload=" + this.preload + ")";
    }
}

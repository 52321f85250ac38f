package com.bitmovin.player.api.live;

import java.util.Objects;

/**
 * Value type: equality needs both thresholds and the rate to match.
 */
public final class LowLatencySynchronizationConfig {
    public final double playbackRateThreshold;
    public final double seekThreshold;
    public final float playbackRate;

    public LowLatencySynchronizationConfig(double playbackRateThreshold, double seekThreshold, float playbackRate) {
        this.playbackRateThreshold = playbackRateThreshold;
        this.seekThreshold = seekThreshold;
        this.playbackRate = playbackRate;
    }

    public LowLatencySynchronizationConfig(float playbackRate) {
        // Fills in the thresholds 1.0 and 4.0. For example, (1.2f) gives (1.0, 4.0, 1.2f).
        this(1.0d, 4.0d, playbackRate);
    }

    public final double getPlaybackRateThreshold() {
        return this.playbackRateThreshold;
    }

    public final double getSeekThreshold() {
        return this.seekThreshold;
    }

    public final float getPlaybackRate() {
        return this.playbackRate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LowLatencySynchronizationConfig)) {
            return false;
        }
        LowLatencySynchronizationConfig that = (LowLatencySynchronizationConfig) other;
        // Float.compare on playbackRate agrees with the Float boxing in hashCode for NaN and -0.0.
        return Double.compare(this.playbackRateThreshold, that.playbackRateThreshold) == 0
                && Double.compare(this.seekThreshold, that.seekThreshold) == 0
                && Float.compare(this.playbackRate, that.playbackRate) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the float as Float, so the hash stays consistent with the
        // Float.compare equality.
        return Objects.hash(this.playbackRateThreshold, this.seekThreshold, this.playbackRate);
    }

    @Override
    public String toString() {
        return "LowLatencySynchronizationConfig(playbackRateThreshold=" + this.playbackRateThreshold + ", seekThreshold=" + this.seekThreshold + ", playbackRate=" + this.playbackRate + ")";
    }
}

package com.bitmovin.player.api.live;

import java.util.Objects;

/**
 * Value type: equality needs the same targetLatency and equal catchup and fallback configs.
 */
public final class LowLatencyConfig {
    public final double targetLatency;
    public final LowLatencySynchronizationConfig catchupConfig;
    public final LowLatencySynchronizationConfig fallbackConfig;

    /**
     * Either sync config may be null; equals and hashCode handle null through Objects.
     */
    public LowLatencyConfig(double targetLatency, LowLatencySynchronizationConfig catchupConfig, LowLatencySynchronizationConfig fallbackConfig) {
        this.targetLatency = targetLatency;
        this.catchupConfig = catchupConfig;
        this.fallbackConfig = fallbackConfig;
    }

    public final double getTargetLatency() {
        return this.targetLatency;
    }

    public final LowLatencySynchronizationConfig getCatchupConfig() {
        return this.catchupConfig;
    }

    public final LowLatencySynchronizationConfig getFallbackConfig() {
        return this.fallbackConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LowLatencyConfig)) {
            return false;
        }
        LowLatencyConfig that = (LowLatencyConfig) other;
        // Double.compare keeps NaN latencies equal to each other, so equals stays reflexive and
        // matches hashCode.
        return Double.compare(this.targetLatency, that.targetLatency) == 0
                && Objects.equals(this.catchupConfig, that.catchupConfig)
                && Objects.equals(this.fallbackConfig, that.fallbackConfig);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.targetLatency, this.catchupConfig, this.fallbackConfig);
    }

    @Override
    public String toString() {
        return "LowLatencyConfig(targetLatency=" + this.targetLatency + ", catchupConfig=" + this.catchupConfig + ", fallbackConfig=" + this.fallbackConfig + ")";
    }
}

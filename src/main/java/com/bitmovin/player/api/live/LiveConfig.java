package com.bitmovin.player.api.live;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Value type: equals and hashCode use only the four constructor arguments, never the mirror
 * fields.
 */
public final class LiveConfig {
    public final LowLatencyConfig lowLatencyConfig;
    public final List<SynchronizationConfigEntry> synchronization;
    public final double liveEdgeOffset;
    public final double minTimeShiftBufferDepth;
    public final LowLatencyConfig f;
    public final double A;
    public final double f0;
    public final double minTimeShift;
    public final double targetLatency;

    public LiveConfig(LowLatencyConfig lowLatencyConfig, List<SynchronizationConfigEntry> synchronization, double liveEdgeOffset, double minTimeShiftBufferDepth) {
        this.lowLatencyConfig = lowLatencyConfig;
        this.synchronization = synchronization;
        this.liveEdgeOffset = liveEdgeOffset;
        this.minTimeShiftBufferDepth = minTimeShiftBufferDepth;
        // f, A, f0, minTimeShift and targetLatency copy the constructor arguments. targetLatency
        // holds liveEdgeOffset, not a low-latency target.
        this.f = lowLatencyConfig;
        this.A = liveEdgeOffset;
        this.f0 = minTimeShiftBufferDepth;
        this.minTimeShift = minTimeShiftBufferDepth;
        this.targetLatency = liveEdgeOffset;
    }

    /**
     * Each mask bit swaps its argument for a default: 1 gives a null lowLatencyConfig, 2 an empty
     * list, 4 a liveEdgeOffset of -1.0, 8 a minTimeShiftBufferDepth of -40.0. Mask 12 keeps the
     * first two and gives (-1.0, -40.0). marker is ignored.
     */
    public LiveConfig(LowLatencyConfig lowLatencyConfig, List<SynchronizationConfigEntry> synchronization, double liveEdgeOffset, double minTimeShiftBufferDepth, int mask, Object marker) {
        this((mask & 1) != 0 ? null : lowLatencyConfig, (mask & 2) != 0 ? Collections.emptyList() : synchronization, (mask & 4) != 0 ? -1.0d : liveEdgeOffset, (mask & 8) != 0 ? -40.0d : minTimeShiftBufferDepth);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveConfig)) {
            return false;
        }
        LiveConfig that = (LiveConfig) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double's hash used below.
        return Objects.equals(this.lowLatencyConfig, that.lowLatencyConfig)
                && Objects.equals(this.synchronization, that.synchronization)
                && Double.compare(this.liveEdgeOffset, that.liveEdgeOffset) == 0
                && Double.compare(this.minTimeShiftBufferDepth, that.minTimeShiftBufferDepth) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.lowLatencyConfig, this.synchronization, this.liveEdgeOffset, this.minTimeShiftBufferDepth);
    }

    @Override
    public String toString() {
        return "LiveConfig(lowLatencyConfig=" + this.lowLatencyConfig + ", synchronization=" + this.synchronization + ", liveEdgeOffset=" + this.liveEdgeOffset + ", minTimeShiftBufferDepth=" + this.minTimeShiftBufferDepth + ")";
    }
}

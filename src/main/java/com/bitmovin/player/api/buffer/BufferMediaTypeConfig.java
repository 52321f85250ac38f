package com.bitmovin.player.api.buffer;

import java.util.Objects;

public final class BufferMediaTypeConfig {
    public final double forwardDuration;
    /**
     * Always equal to forwardDuration; equals compares forwardDuration alone.
     */
    public final double f;

    public BufferMediaTypeConfig(double forwardDuration) {
        this.forwardDuration = forwardDuration;
        this.f = forwardDuration;
    }

    /**
     * Bit 1 of the mask replaces the given duration with 50 s; other bits are ignored.
     */
    public BufferMediaTypeConfig(double forwardDuration, int mask, Object marker) {
        this((mask & 1) != 0 ? 50.0d : forwardDuration);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BufferMediaTypeConfig)) {
            return false;
        }
        BufferMediaTypeConfig that = (BufferMediaTypeConfig) other;
        return Double.compare(this.forwardDuration, that.forwardDuration) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.forwardDuration);
    }

    @Override
    public String toString() {
        return "BufferMediaTypeConfig(forwardDuration=" + this.forwardDuration + ")";
    }
}

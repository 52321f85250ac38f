package com.bitmovin.player.api.buffer;

import java.util.Objects;

public final class BufferConfig {
    public final BufferMediaTypeConfig audioAndVideo;
    public final double startupThreshold;
    public final double restartThreshold;
    /**
     * f, s and A always mirror the first three fields and are left out of equals, hashCode and
     * toString.
     */
    public final BufferMediaTypeConfig f;
    public final double s;
    public final double A;

    public BufferConfig(BufferMediaTypeConfig audioAndVideo, double startupThreshold, double restartThreshold) {
        this.audioAndVideo = audioAndVideo;
        this.startupThreshold = startupThreshold;
        this.restartThreshold = restartThreshold;
        this.f = audioAndVideo;
        this.s = startupThreshold;
        this.A = restartThreshold;
    }

    /**
     * Bit 1 defaults audioAndVideo (forward duration 50 s), bit 2 the startup threshold to 2.5 s,
     * and bit 4 the restart threshold to 5 s. Example: mask 6 keeps only the given audioAndVideo.
     */
    public BufferConfig(BufferMediaTypeConfig audioAndVideo, double startupThreshold, double restartThreshold, int mask, Object marker) {
        this((mask & 1) != 0 ? new BufferMediaTypeConfig(0.0d, 1, null) : audioAndVideo, (mask & 2) != 0 ? 2.5d : startupThreshold, (mask & 4) != 0 ? 5.0d : restartThreshold);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BufferConfig)) {
            return false;
        }
        BufferConfig that = (BufferConfig) other;
        return Objects.equals(this.audioAndVideo, that.audioAndVideo)
                && Double.compare(this.startupThreshold, that.startupThreshold) == 0
                && Double.compare(this.restartThreshold, that.restartThreshold) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.audioAndVideo, this.startupThreshold, this.restartThreshold);
    }

    @Override
    public String toString() {
        return "BufferConfig(audioAndVideo=" + this.audioAndVideo + ", startupThreshold=" + this.startupThreshold + ", restartThreshold=" + this.restartThreshold + ")";
    }
}

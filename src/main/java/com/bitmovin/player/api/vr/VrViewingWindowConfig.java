package com.bitmovin.player.api.vr;

import java.util.Objects;

public final class VrViewingWindowConfig {
    public final double maxPitch;
    public final double maxYaw;
    public final double minPitch;
    public final double minYaw;
    /**
     * f, s, A and f0 repeat maxPitch, maxYaw, minPitch and minYaw and take no part in equals or
     * hashCode.
     */
    public final double f;
    public final double s;
    public final double A;
    public final double f0;

    public VrViewingWindowConfig(double maxPitch, double maxYaw, double minPitch, double minYaw) {
        this.maxPitch = maxPitch;
        this.maxYaw = maxYaw;
        this.minPitch = minPitch;
        this.minYaw = minYaw;
        this.f = maxPitch;
        this.s = maxYaw;
        this.A = minPitch;
        this.f0 = minYaw;
    }

    /**
     * Each set bit takes a default: 1 maxPitch 90, 2 maxYaw 360, 4 minPitch -90, 8 minYaw 0. Mask
     * 15, as VrConfig passes, gives 90, 360, -90, 0 whatever the arguments.
     */
    public VrViewingWindowConfig(double maxPitch, double maxYaw, double minPitch, double minYaw, int mask, Object marker) {
        this((mask & 1) != 0 ? 90.0d : maxPitch, (mask & 2) != 0 ? 360.0d : maxYaw, (mask & 4) != 0 ? -90.0d : minPitch, (mask & 8) != 0 ? 0.0d : minYaw);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VrViewingWindowConfig)) {
            return false;
        }
        VrViewingWindowConfig that = (VrViewingWindowConfig) other;
        return Double.compare(this.maxPitch, that.maxPitch) == 0
                && Double.compare(this.maxYaw, that.maxYaw) == 0
                && Double.compare(this.minPitch, that.minPitch) == 0
                && Double.compare(this.minYaw, that.minYaw) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.maxPitch, this.maxYaw, this.minPitch, this.minYaw);
    }

    @Override
    public String toString() {
        return "VrViewingWindowConfig(maxPitch=" + this.maxPitch + ", maxYaw=" + this.maxYaw + ", minPitch=" + this.minPitch + ", minYaw=" + this.minYaw + ")";
    }
}

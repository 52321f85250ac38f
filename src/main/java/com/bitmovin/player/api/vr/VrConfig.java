package com.bitmovin.player.api.vr;

import java.util.Objects;

public final class VrConfig {
    public final VrContentType contentType;
    public final boolean stereo;
    public final double startPosition;
    public final double viewingDirectionChangeEventInterval;
    public final double viewingDirectionChangeThreshold;
    public final VrViewingWindowConfig viewingWindow;
    /**
     * f, A, f0, t0 and u0 repeat constructor arguments and are left out of equals, hashCode and
     * toString.
     */
    public final VrContentType f;
    public final double A;
    public final double f0;
    public final double t0;
    public final VrViewingWindowConfig u0;
    /**
     * Derived, never passed in: true for any content type but None, including a null one.
     */
    public final boolean enabled;

    public VrConfig(VrContentType contentType, boolean stereo, double startPosition, double viewingDirectionChangeEventInterval, double viewingDirectionChangeThreshold, VrViewingWindowConfig viewingWindow) {
        this.contentType = contentType;
        this.stereo = stereo;
        this.startPosition = startPosition;
        this.viewingDirectionChangeEventInterval = viewingDirectionChangeEventInterval;
        this.viewingDirectionChangeThreshold = viewingDirectionChangeThreshold;
        this.viewingWindow = viewingWindow;
        this.f = contentType;
        this.A = startPosition;
        this.f0 = viewingDirectionChangeEventInterval;
        this.t0 = viewingDirectionChangeThreshold;
        this.u0 = viewingWindow;
        this.enabled = contentType != VrContentType.None;
    }

    /**
     * Default-argument form; marker is ignored. Each set bit takes a default: 1 None, 2 stereo
     * false, 4 start 0.0, 8 interval 0.25, 16 threshold 5.0, 32 a fully defaulted viewing window.
     * Mask 63 sets all six.
     */
    public VrConfig(VrContentType contentType, boolean stereo, double startPosition, double viewingDirectionChangeEventInterval, double viewingDirectionChangeThreshold, VrViewingWindowConfig viewingWindow, int mask, Object marker) {
        this((mask & 1) != 0 ? VrContentType.None : contentType, (mask & 2) != 0 ? false : stereo, (mask & 4) != 0 ? 0.0d : startPosition, (mask & 8) != 0 ? 0.25d : viewingDirectionChangeEventInterval, (mask & 16) != 0 ? 5.0d : viewingDirectionChangeThreshold, (mask & 32) != 0 ? new VrViewingWindowConfig(0.0d, 0.0d, 0.0d, 0.0d, 15, null) : viewingWindow);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VrConfig)) {
            return false;
        }
        VrConfig that = (VrConfig) other;
        // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, which agrees with the boxed
        // Doubles hashed below.
        return Objects.equals(this.contentType, that.contentType)
                && this.stereo == that.stereo
                && Double.compare(this.startPosition, that.startPosition) == 0
                && Double.compare(this.viewingDirectionChangeEventInterval, that.viewingDirectionChangeEventInterval) == 0
                && Double.compare(this.viewingDirectionChangeThreshold, that.viewingDirectionChangeThreshold) == 0
                && Objects.equals(this.viewingWindow, that.viewingWindow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.contentType, this.stereo, this.startPosition, this.viewingDirectionChangeEventInterval, this.viewingDirectionChangeThreshold, this.viewingWindow);
    }

    @Override
    public String toString() {
        return "VrConfig(contentType=" + this.contentType + ", stereo=" + this.stereo + ", startPosition=" + this.startPosition + ", viewingDirectionChangeEventInterval=" + this.viewingDirectionChangeEventInterval + ", viewingDirectionChangeThreshold=" + this.viewingDirectionChangeThreshold + ", viewingWindow=" + this.viewingWindow + ")";
    }
}

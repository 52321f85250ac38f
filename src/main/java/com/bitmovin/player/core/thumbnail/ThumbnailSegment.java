/*
 * Immutable value for one thumbnail segment, holding a start time, a duration and a url, compared
 * and hashed over all three.
 */
package com.bitmovin.player.core.thumbnail;

import app.core.ql2;

public final class ThumbnailSegment {
    public final double startTime;
    public final double duration;
    public final String url;

    public ThumbnailSegment(double startTime, double duration, String url) {
        this.startTime = startTime;
        this.duration = duration;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailSegment)) {
            return false;
        }
        ThumbnailSegment thumbnailSegment = (ThumbnailSegment) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // bit patterns hashCode uses.
        return Double.compare(this.startTime, thumbnailSegment.startTime) == 0 && Double.compare(this.duration, thumbnailSegment.duration) == 0 && ql2.a(this.url, thumbnailSegment.url);
    }

    @Override
    public final int hashCode() {
        long startTimeBits = Double.doubleToLongBits(this.startTime);
        long durationBits = Double.doubleToLongBits(this.duration);
        // Each double's 64 bits are folded to 32 by XOR of its two halves, then combined with the
        // multiplier 31.
        int result = (((int) (startTimeBits ^ (startTimeBits >>> 32))) * 31) + ((int) (durationBits ^ (durationBits >>> 32)));
        // hashCode needs a non-null url, which the constructor does not check.
        return (result * 31) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThumbnailSegmentData(startTime=");
        sb.append(this.startTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", url=");
        return androidx.constraintlayout.core.motion.a_2.c(sb, this.url, ')');
    }
}

/*
 * Window data for non-live content; it passes all six values straight to WindowInformation and
 * only adds equality and text output.
 */
package com.bitmovin.player.core.cast2;

public final class VodWindowInformation extends WindowInformation {
    public VodWindowInformation(long j, long j2, long j3, boolean z, long j4, Long l) {
        super(j, j2, j3, z, j4, l);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another VodWindowInformation can be equal; the field comparison is left to the
        // parent, and hashCode also defers to it, so the two stay consistent.
        if (!(other instanceof VodWindowInformation)) {
            return false;
        }
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return "VodWindowInformation(windowStartTime=" + this.windowStartTime + ", sessionStartTime=" + this.sessionStartTime + ", localSessionStartTime=" + this.localSessionStartTime + ", areStartTimesSynthesized=" + this.areStartTimesSynthesized + ", duration=" + this.duration + ", elapsedRealTimeEpochOffset=" + this.elapsedRealTimeEpochOffset + ')';
    }
}

package com.bitmovin.player.api.offline;

import java.util.Objects;

/**
 * Equality is by value on both durations, so instances with the same numbers are interchangeable
 * as map keys.
 */
public final class DrmLicenseInformation {
    public final long licenseDuration;
    public final long playbackDuration;

    public DrmLicenseInformation(long licenseDuration, long playbackDuration) {
        this.licenseDuration = licenseDuration;
        this.playbackDuration = playbackDuration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrmLicenseInformation)) {
            return false;
        }
        DrmLicenseInformation that = (DrmLicenseInformation) other;
        return this.licenseDuration == that.licenseDuration
                && this.playbackDuration == that.playbackDuration;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both longs and uses the same two fields as equals.
        return Objects.hash(this.licenseDuration, this.playbackDuration);
    }

    @Override
    public String toString() {
        return "DrmLicenseInformation(licenseDuration=" + this.licenseDuration + ", playbackDuration=" + this.playbackDuration + ")";
    }
}

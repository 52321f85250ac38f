/*
 * Immutable value holder for five ExoPlayer-related settings: four boolean flags and a list of
 * device descriptions. toString, equals and hashCode each cover the same five fields in the same
 * order, so two configs with equal fields compare equal and hash alike.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.api.DeviceDescription;

import java.util.List;

import app.core.ql2;

public final class ExoPlayerConfig {
    public final boolean shouldApplyTtmlRegionWorkaround;
    public final List<DeviceDescription> devicesThatRequireSurfaceWorkaround;
    public final boolean preferSoftwareDecoding;
    public final boolean shouldHandleAudioFocus;
    public final boolean shouldHandleWhenAudioBecomingNoisy;

    public ExoPlayerConfig(
            boolean shouldApplyTtmlRegionWorkaround,
            List<? extends DeviceDescription> devicesThatRequireSurfaceWorkaround,
            boolean preferSoftwareDecoding,
            boolean shouldHandleAudioFocus,
            boolean shouldHandleWhenAudioBecomingNoisy
    ) {
        ql2.f(devicesThatRequireSurfaceWorkaround, "devicesThatRequireSurfaceWorkaround");
        this.shouldApplyTtmlRegionWorkaround = shouldApplyTtmlRegionWorkaround;
        // Keeps the caller's list reference itself, after an unchecked cast from the wildcard
        // type.
        this.devicesThatRequireSurfaceWorkaround = (List<DeviceDescription>) devicesThatRequireSurfaceWorkaround;
        this.preferSoftwareDecoding = preferSoftwareDecoding;
        this.shouldHandleAudioFocus = shouldHandleAudioFocus;
        this.shouldHandleWhenAudioBecomingNoisy = shouldHandleWhenAudioBecomingNoisy;
    }


    @Override
    public java.lang.String toString() {
        // Renders every field as name=value inside ExoPlayerConfig(...), with the list shown
        // through its own toString.
        java.lang.StringBuilder append = new java.lang.StringBuilder("ExoPlayerConfig(shouldApplyTtmlRegionWorkaround=")
                .append(shouldApplyTtmlRegionWorkaround)
                .append(", devicesThatRequireSurfaceWorkaround=")
                .append(devicesThatRequireSurfaceWorkaround)
                .append(", preferSoftwareDecoding=")
                .append(preferSoftwareDecoding)
                .append(", shouldHandleAudioFocus=")
                .append(shouldHandleAudioFocus)
                .append(", shouldHandleWhenAudioBecomingNoisy=");
        append.append(shouldHandleWhenAudioBecomingNoisy);
        append.append(')');
        return append.toString();
    }


    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }

        // The instanceof test also yields false for null, so equals(null) is false without a
        // separate check.
        if (!(obj instanceof ExoPlayerConfig)) {
            return false;
        }

        ExoPlayerConfig other = (ExoPlayerConfig) obj;
        if (shouldApplyTtmlRegionWorkaround != other.shouldApplyTtmlRegionWorkaround) {
            return false;
        }
        if (!ql2.a(devicesThatRequireSurfaceWorkaround, other.devicesThatRequireSurfaceWorkaround)) {
            return false;
        }
        if (preferSoftwareDecoding != other.preferSoftwareDecoding) {
            return false;
        }
        if (shouldHandleAudioFocus != other.shouldHandleAudioFocus) {
            return false;
        }
        return shouldHandleWhenAudioBecomingNoisy == other.shouldHandleWhenAudioBecomingNoisy;
    }


    @Override
    public int hashCode() {
        // Each boolean adds 1231 for true or 1237 for false, and each field is folded in with a
        // factor of 31. For example, all flags false and an empty list (hash 1) give 38347, then
        // 1190025, 36892012 and finally 1143653609.
        int i = (shouldApplyTtmlRegionWorkaround ? 1231 : 1237) * 31;

        // The last term is written inverted but still maps true to 1231 and false to 1237. Larger
        // list hashes can overflow int and wrap, which still gives a consistent value.
        return ((((i + (this.devicesThatRequireSurfaceWorkaround.hashCode())) * 31) + (preferSoftwareDecoding ? 1231 : 1237)) * 31 +
                (shouldHandleAudioFocus ? 1231 : 1237)) * 31 +
                (!shouldHandleWhenAudioBecomingNoisy ? 1237 : 1231);
    }
}

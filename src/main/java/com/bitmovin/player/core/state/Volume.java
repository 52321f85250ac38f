/*
 * Immutable volume level paired with a muted flag, with value equality, a Kotlin-style copy helper
 * and a text form.
 */
package com.bitmovin.player.core.state;

public final class Volume {
    public final boolean muted;
    public final int value;

    public Volume(int value, boolean muted) {
        this.value = value;
        this.muted = muted;
    }

    // Bits set in mask take the value from the given volume instead of the argument.
    public static Volume copy$default(Volume volume, int value, boolean muted, int mask) {
        // Example: copy$default(v, 0, false, 1) keeps v's value and sets muted false; mask 3
        // copies both fields, and mask 0 uses both arguments.
        if ((mask & 1) != 0) {
            value = volume.value;
        }
        if ((mask & 2) != 0) {
            muted = volume.muted;
        }
        return new Volume(value, muted);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Volume)) {
            return false;
        }
        Volume volume = (Volume) obj;
        return this.value == volume.value && this.muted == volume.muted;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean hash codes 1231 and 1237; for value 50 and muted true the result is 50
        // * 31 + 1231 = 2781.
        return (this.value * 31) + (this.muted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The label printed for muted is isMuted, not the field name.
        return androidx.appcompat.view.b_2.c(androidx.room.a_2.b("Volume(value=").append(this.value).append(", isMuted="), this.muted,
                ')');
    }
}

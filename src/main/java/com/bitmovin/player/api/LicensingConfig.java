package com.bitmovin.player.api;

import java.util.Objects;

/**
 * Final, so the instanceof check in equals stays symmetric. Compared and hashed only on delay,
 * which both PlayerConfig defaults set to 0.
 */
public final class LicensingConfig {
    public final int delay;

    public LicensingConfig(int delay) {
        this.delay = delay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicensingConfig)) {
            return false;
        }
        LicensingConfig that = (LicensingConfig) other;
        return this.delay == that.delay;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.delay);
    }

    @Override
    public String toString() {
        return "LicensingConfig(delay=" + this.delay + ")";
    }
}

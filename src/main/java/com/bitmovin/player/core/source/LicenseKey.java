/*
 * Holds a license key string as a value: equality and hash code both depend only on the key, so
 * two instances with the same key act as one in sets and maps.
 */
package com.bitmovin.player.core.source;

import runtime.Checks;

public final class LicenseKey {
    public final String key;

    @Override
    public final String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.room.a_2.b("LicenseKeyHolder(key="), key, ')');
    }

    public LicenseKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true before the type and key checks run.
        if (this == o) {
            return true;
        }
        if (!(o instanceof LicenseKey)) {
            return false;
        }
        LicenseKey other = (LicenseKey) o;
        if (!Checks.areEqual(key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}

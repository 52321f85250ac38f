package com.bitmovin.player.api.drm;

import java.util.Objects;

public final class ClearKeyConfigEntry {
    public final String key;
    public final String kid;

    public ClearKeyConfigEntry(String key, String kid) {
        this.key = key;
        this.kid = kid;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Returns the same value as the field kid, under the longer name.
     */
    public final String getKeyId() {
        return this.kid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClearKeyConfigEntry)) {
            return false;
        }
        ClearKeyConfigEntry that = (ClearKeyConfigEntry) other;
        // Both key and kid take part, so entries with the same kid but different keys are unequal.
        return Objects.equals(this.key, that.key)
                && Objects.equals(this.kid, that.kid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key, this.kid);
    }

    @Override
    public String toString() {
        return "ClearKeyConfigEntry(key=" + this.key + ", kid=" + this.kid + ")";
    }
}

/*
 * Wraps one int level as a value: two instances are equal exactly when their levels match, and the
 * hash is the level itself.
 */
package com.bitmovin.player.core.analytics;

public final class FormatSupportLevel {
    public final int level;

    public FormatSupportLevel(int i) {
        this.level = i;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof FormatSupportLevel) && level == ((FormatSupportLevel) other).level;
    }

    @Override
    public final int hashCode() {
        return level;
    }

    @Override
    public final String toString() {
        return "FormatSupport(level=" + level + ")";
    }
}

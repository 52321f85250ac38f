package com.bitmovin.player.api.live;

import java.util.Objects;

/**
 * Equality covers source and method only.
 */
public final class SynchronizationConfigEntry {
    public final String source;
    public final LiveSynchronizationMethod method;
    public final String host;

    public SynchronizationConfigEntry(String source, LiveSynchronizationMethod method) {
        this.source = source;
        this.method = method;
        // host always equals source. Leaving it out of equals and hashCode therefore loses
        // nothing.
        this.host = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SynchronizationConfigEntry)) {
            return false;
        }
        SynchronizationConfigEntry that = (SynchronizationConfigEntry) other;
        return Objects.equals(this.source, that.source)
                && Objects.equals(this.method, that.method);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.source, this.method);
    }

    @Override
    public String toString() {
        return "SynchronizationConfigEntry(source=" + this.source + ", method=" + this.method + ")";
    }
}

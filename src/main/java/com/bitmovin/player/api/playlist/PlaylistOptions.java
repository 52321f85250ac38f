package com.bitmovin.player.api.playlist;

import java.util.Objects;

public final class PlaylistOptions {
    public final boolean preloadAllSources;
    public final ReplayMode replayMode;
    public final boolean f;

    public PlaylistOptions(boolean preloadAllSources, ReplayMode replayMode) {
        this.preloadAllSources = preloadAllSources;
        this.replayMode = replayMode;
        // f always equals preloadAllSources.
        this.f = preloadAllSources;
    }

    /**
     * Bit 1 of mask forces preloadAllSources to false and bit 2 forces the replay mode to
     * FirstSource. marker is ignored. Mask 3 gives (false, FirstSource).
     */
    public PlaylistOptions(boolean preloadAllSources, ReplayMode replayMode, int mask, Object marker) {
        this((mask & 1) != 0 ? false : preloadAllSources, (mask & 2) != 0 ? ReplayMode.FirstSource : replayMode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistOptions)) {
            return false;
        }
        PlaylistOptions that = (PlaylistOptions) other;
        // f is left out of equals, but it always matches preloadAllSources, so equality is
        // unaffected.
        return this.preloadAllSources == that.preloadAllSources
                && Objects.equals(this.replayMode, that.replayMode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.preloadAllSources, this.replayMode);
    }

    @Override
    public String toString() {
        return "PlaylistOptions(preloadAllSources=" + this.preloadAllSources + ", replayMode=" + this.replayMode + ")";
    }
}

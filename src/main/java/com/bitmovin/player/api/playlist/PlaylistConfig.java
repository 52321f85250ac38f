package com.bitmovin.player.api.playlist;

import com.bitmovin.player.api.source.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The sources a player plays one after another, and how it moves between them.
 */
public final class PlaylistConfig {
    public final List<Source> sources;
    public final PlaylistOptions options;
    public final List<Source> a;
    public final PlaylistOptions b;

    public PlaylistConfig(List<? extends Source> sources, PlaylistOptions options) {
        // Copies the list, so later changes to the caller's list do not reach this config. A null
        // list throws NullPointerException.
        this.sources = new ArrayList<>(sources);
        this.options = options;
        // a is the same list object as sources, so a change made through either shows in both.
        this.a = this.sources;
        this.b = options;
    }

    public PlaylistConfig(List<? extends Source> sources) {
        // Mask 3 selects both defaults: no preloading and ReplayMode.FirstSource.
        this(sources, new PlaylistOptions(false, null, 3, null));
    }

    public final List<Source> getSources() {
        return this.sources;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistConfig)) {
            return false;
        }
        PlaylistConfig that = (PlaylistConfig) other;
        return Objects.equals(sources, that.sources) && Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sources, options);
    }

    @Override
    public String toString() {
        return "PlaylistConfig(sources=" + sources + ", options=" + options + ")";
    }
}

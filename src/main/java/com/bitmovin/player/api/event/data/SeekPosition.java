package com.bitmovin.player.api.event.data;

import com.bitmovin.player.api.source.Source;

/**
 * A position in one source of the playlist.
 */
public final class SeekPosition {
    public final Source source;
    public final double time;

    /**
     * time is stored as given, with no range check against the source.
     */
    public SeekPosition(Source source, double time) {
        this.source = source;
        this.time = time;
    }
}

package com.bitmovin.player.api.playlist;

import com.bitmovin.player.api.source.Source;

/**
 * Moves within the loaded playlist.
 */
public interface PlaylistApi {
    /**
     * Takes the target source together with the time to seek to.
     */
    void seek(Source source, double time);
}

package com.bitmovin.player.core.hls;

import com.bitmovin.media3.exoplayer.hls.HlsExtractorFactory;

/**
 * Makes the extractors of HLS segments; subtitle playlists are parsed only when enabled.
 */
public final class BitmovinHlsExtractorFactory implements HlsExtractorFactory {
    /**
     * Fixed at construction; when false, subtitle playlists are not parsed.
     */
    public final boolean enableSubtitlePlaylistParsing;

    public BitmovinHlsExtractorFactory(boolean enableSubtitlePlaylistParsing) {
        this.enableSubtitlePlaylistParsing = enableSubtitlePlaylistParsing;
    }
}

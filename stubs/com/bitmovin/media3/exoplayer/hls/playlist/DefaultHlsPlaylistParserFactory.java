// Stand-in for the media engine's DefaultHlsPlaylistParserFactory: every playlist goes through the plain line reading of HlsPlaylistParser.
package com.bitmovin.media3.exoplayer.hls.playlist;

import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

public final class DefaultHlsPlaylistParserFactory implements HlsPlaylistParserFactory {

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        return new HlsPlaylistParser();
    }
}

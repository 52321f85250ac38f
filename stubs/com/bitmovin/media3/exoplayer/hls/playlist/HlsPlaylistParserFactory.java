// Stand-in for the media engine's HlsPlaylistParserFactory: the parser for HLS playlists.
package com.bitmovin.media3.exoplayer.hls.playlist;

import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

public interface HlsPlaylistParserFactory {

    /**
     * The media engine also builds a parser from the multivariant and previous media playlist;
     * this stub does not.
     */
    ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser();
}

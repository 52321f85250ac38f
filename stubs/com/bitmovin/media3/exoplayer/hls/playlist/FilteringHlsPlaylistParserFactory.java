// Stand-in for the media engine's FilteringHlsPlaylistParserFactory: the parser of another factory whose multivariant playlists keep only the variants and renditions named by the stream keys.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class FilteringHlsPlaylistParserFactory implements HlsPlaylistParserFactory {
    private final HlsPlaylistParserFactory hlsPlaylistParserFactory;
    private final List<StreamKey> streamKeys;

    public FilteringHlsPlaylistParserFactory(HlsPlaylistParserFactory hlsPlaylistParserFactory,
            List<StreamKey> streamKeys) {
        this.hlsPlaylistParserFactory = hlsPlaylistParserFactory;
        this.streamKeys = streamKeys;
    }

    /** The entries that a stream key of the group (0 variants, 1 audios, 2 subtitles) names. */
    private <T> List<T> kept(List<T> entries, int groupIndex) {
        List<T> kept = new ArrayList<>();
        // Empty stream keys keep nothing in this stub. The media engine returns such a playlist
        // unfiltered.
        for (StreamKey streamKey : streamKeys) {
            if (streamKey.groupIndex == groupIndex && streamKey.streamIndex < entries.size()) {
                kept.add(entries.get(streamKey.streamIndex));
            }
        }
        return kept;
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        ParsingLoadable.Parser<HlsPlaylist> parser = hlsPlaylistParserFactory.createPlaylistParser();
        return new ParsingLoadable.Parser<HlsPlaylist>() {
            @Override
            public HlsPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
                HlsPlaylist playlist = parser.parse(uri, inputStream);
                if (!(playlist instanceof HlsMultivariantPlaylist)) {
                    return playlist;
                }
                HlsMultivariantPlaylist multivariantPlaylist = (HlsMultivariantPlaylist) playlist;
                return new HlsMultivariantPlaylist(playlist.a, playlist.b, kept(multivariantPlaylist.variants, 0),
                        kept(multivariantPlaylist.audios, 1), kept(multivariantPlaylist.subtitles, 2),
                        playlist.hasIndependentSegments);
            }
        };
    }
}

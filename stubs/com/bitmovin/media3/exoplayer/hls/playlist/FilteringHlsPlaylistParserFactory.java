// Stand-in for the media engine's FilteringHlsPlaylistParserFactory: the parser of another factory whose multivariant playlists keep only the variants named by the stream keys.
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
                List<Uri> kept = new ArrayList<>();
                for (StreamKey streamKey : streamKeys) {
                    if (streamKey.streamIndex < multivariantPlaylist.mediaPlaylistUrls.size()) {
                        kept.add(multivariantPlaylist.mediaPlaylistUrls.get(streamKey.streamIndex));
                    }
                }
                return new HlsMultivariantPlaylist(playlist.a, playlist.b, kept, playlist.hasIndependentSegments);
            }
        };
    }
}

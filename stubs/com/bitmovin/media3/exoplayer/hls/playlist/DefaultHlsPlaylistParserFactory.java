// Stand-in for the media engine's DefaultHlsPlaylistParserFactory: HLS playlist parsing is not part of the stand-in, so its parser fails on every playlist.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;

import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultHlsPlaylistParserFactory implements HlsPlaylistParserFactory {

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        return new ParsingLoadable.Parser<HlsPlaylist>() {
            @Override
            public HlsPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
                throw new IOException("HLS playlist parsing is not part of the media engine stand-in");
            }
        };
    }
}

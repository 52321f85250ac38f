// Stand-in for the media engine's HlsMultivariantPlaylist: the variants and renditions of an HLS stream and the URIs of their media playlists.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;

import com.bitmovin.media3.common.Format;

import java.util.ArrayList;
import java.util.List;

public final class HlsMultivariantPlaylist extends HlsPlaylist {
    public final List<Uri> mediaPlaylistUrls;
    public final List<Variant> variants;
    public final List<Rendition> audios;
    public final List<Rendition> subtitles;

    public HlsMultivariantPlaylist(String baseUri, List<String> tags, List<Variant> variants, List<Rendition> audios,
            List<Rendition> subtitles, boolean hasIndependentSegments) {
        super(baseUri, tags, hasIndependentSegments);
        this.variants = variants;
        this.audios = audios;
        this.subtitles = subtitles;
        this.mediaPlaylistUrls = new ArrayList<>();
        for (Variant variant : variants) {
            if (!mediaPlaylistUrls.contains(variant.url)) {
                mediaPlaylistUrls.add(variant.url);
            }
        }
        for (List<Rendition> renditions : List.of(audios, subtitles)) {
            for (Rendition rendition : renditions) {
                if (rendition.url != null && !mediaPlaylistUrls.contains(rendition.url)) {
                    mediaPlaylistUrls.add(rendition.url);
                }
            }
        }
    }

    /** One EXT-X-STREAM-INF entry: its media playlist and format. */
    public static final class Variant {
        public final Uri url;
        public final Format format;

        public Variant(Uri url, Format format) {
            this.url = url;
            this.format = format;
        }
    }

    /** One EXT-X-MEDIA entry: its media playlist (null when it is carried in the variants) and format. */
    public static final class Rendition {
        public final Uri url;
        public final Format format;

        public Rendition(Uri url, Format format) {
            this.url = url;
            this.format = format;
        }
    }
}

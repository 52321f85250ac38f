// Stand-in for the media engine's HlsMultivariantPlaylist: the variant playlist URIs of an HLS stream.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;

import java.util.List;

public final class HlsMultivariantPlaylist extends HlsPlaylist {
    public final List<Uri> mediaPlaylistUrls;

    public HlsMultivariantPlaylist(String baseUri, List<String> tags, List<Uri> mediaPlaylistUrls,
            boolean hasIndependentSegments) {
        super(baseUri, tags, hasIndependentSegments);
        this.mediaPlaylistUrls = mediaPlaylistUrls;
    }
}

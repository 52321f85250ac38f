// Stand-in for the media engine's HlsPlaylist: the base URI and tags of an HLS playlist.
package com.bitmovin.media3.exoplayer.hls.playlist;

import java.util.List;

public abstract class HlsPlaylist {
    public final String a;
    public final List<String> b;
    public final boolean hasIndependentSegments;

    protected HlsPlaylist(String baseUri, List<String> tags, boolean hasIndependentSegments) {
        this.a = baseUri;
        this.b = tags;
        this.hasIndependentSegments = hasIndependentSegments;
    }
}

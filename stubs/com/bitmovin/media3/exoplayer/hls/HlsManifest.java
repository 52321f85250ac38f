// Stand-in for the media engine's HlsManifest: the multivariant and media playlist a window was built from.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

public final class HlsManifest {
    public final HlsMultivariantPlaylist a;
    public final HlsMediaPlaylist b;
    public final HlsMediaPlaylist mediaPlaylist;

    public HlsManifest(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist mediaPlaylist) {
        this.a = multivariantPlaylist;
        this.b = mediaPlaylist;
        this.mediaPlaylist = mediaPlaylist;
    }
}

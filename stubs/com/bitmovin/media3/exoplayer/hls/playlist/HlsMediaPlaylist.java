// Stand-in for the media engine's HlsMediaPlaylist.
package com.bitmovin.media3.exoplayer.hls.playlist;

public class HlsMediaPlaylist {
    public static class ServerControl {
    }
    public static class Segment {
    }
}

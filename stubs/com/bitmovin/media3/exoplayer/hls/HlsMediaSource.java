// Stand-in for the media engine's HlsMediaSource.
package com.bitmovin.media3.exoplayer.hls;

public class HlsMediaSource {
    public static class Factory {
    }
}

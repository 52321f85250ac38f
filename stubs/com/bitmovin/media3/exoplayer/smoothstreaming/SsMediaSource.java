// Stand-in for the media engine's SsMediaSource.
package com.bitmovin.media3.exoplayer.smoothstreaming;

public class SsMediaSource {
    public static class Factory {
    }
}

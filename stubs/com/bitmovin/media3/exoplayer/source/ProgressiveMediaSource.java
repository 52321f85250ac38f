// Stand-in for the media engine's ProgressiveMediaSource.
package com.bitmovin.media3.exoplayer.source;

public class ProgressiveMediaSource {
    public static class Factory {
    }
}

// Stand-in for the media engine's ProgressiveMediaExtractor.
package com.bitmovin.media3.exoplayer.source;

public class ProgressiveMediaExtractor {
    public static class Factory {
    }
}

// Stand-in for the media engine's ProgressiveMediaPeriod.
package com.bitmovin.media3.exoplayer.source;

public class ProgressiveMediaPeriod {
    public static class L1 {
    }
    public static class Listener {
    }
    public static class ExtractingLoadable {
    }
}

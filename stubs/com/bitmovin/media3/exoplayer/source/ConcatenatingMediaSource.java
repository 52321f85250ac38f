// Stand-in for the media engine's ConcatenatingMediaSource.
package com.bitmovin.media3.exoplayer.source;

public class ConcatenatingMediaSource {
    public static class D0 {
    }
    public static class d_2 {
    }
}

// Stand-in for the media engine's SampleQueue.
package com.bitmovin.media3.exoplayer.source;

public class SampleQueue {
    public static class b_2 {
    }
}

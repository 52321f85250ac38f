// Stand-in for the media engine's HlsSampleStreamWrapper.
package com.bitmovin.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {
    public static class Callback {
    }
}

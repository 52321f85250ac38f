// Stand-in for the media engine's SingleSampleMediaSource.
package com.bitmovin.media3.exoplayer.source;

public class SingleSampleMediaSource {
    public static class Factory {
    }
}

// Stand-in for the media engine's MediaSource.
package com.bitmovin.media3.exoplayer.source;

public interface MediaSource {
    public static class Factory {
    }
    public static class MediaPeriodId {
    }
}

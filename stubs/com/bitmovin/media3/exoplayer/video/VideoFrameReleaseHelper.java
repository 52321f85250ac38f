// Stand-in for the media engine's frame release helper (VideoFrameReleaseHelper).
package com.bitmovin.media3.exoplayer.video;

public final class VideoFrameReleaseHelper {
    public static final class DisplayHelper {
        public interface Listener {
        }
    }
}

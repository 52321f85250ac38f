// Stand-in for the media engine's DashMediaSource.
package com.bitmovin.media3.exoplayer.dash;

public class DashMediaSource {
    public static class Factory {
    }
    public static class DashTimeline {
    }
    public static class ManifestCallback {
    }
    public static class R1 {
    }
}

// Stand-in for the media engine's PlayerEmsgHandler.
package com.bitmovin.media3.exoplayer.dash;

public class PlayerEmsgHandler {
    public static class PlayerTrackEmsgHandler {
    }
    public static class PlayerEmsgCallback {
    }
}

// Stand-in for the media engine's DashChunkSource.
package com.bitmovin.media3.exoplayer.dash;

public class DashChunkSource {
    public static class Factory {
    }
}

// Stand-in for the media engine's engine player contract (ExoPlayer).
package com.bitmovin.media3.exoplayer;

public interface ExoPlayer {
    public static final class Builder {
    }
}

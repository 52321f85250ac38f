// Stand-in for the media engine's engine internal player (ExoPlayerImplInternal).
package com.bitmovin.media3.exoplayer;

public final class ExoPlayerImplInternal {
    public static final class PlaybackInfoUpdate {
    }
    public interface PlaybackInfoUpdateListener {
    }
}

// Stand-in for the media engine's internal player (ExoPlayerImplInternal): the looper playback
// work runs on, which here is the application looper.
package com.bitmovin.media3.exoplayer;

import android.os.Looper;

public final class ExoPlayerImplInternal {
    /** Playback looper. */
    public final Looper y0;

    public ExoPlayerImplInternal(Looper playbackLooper) {
        this.y0 = playbackLooper;
    }

    /** Playback info changes to hand to the application thread. */
    public static final class PlaybackInfoUpdate {
    }

    /** Receives playback info changes. */
    public interface PlaybackInfoUpdateListener {
        void a(PlaybackInfoUpdate playbackInfoUpdate);
    }
}

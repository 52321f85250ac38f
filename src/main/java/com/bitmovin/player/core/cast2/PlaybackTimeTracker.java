package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.Disposable;

/**
 * Playback position of one player, local or remote: the current time, the time shift and the
 * latency behind the live edge, in seconds.
 */
public interface PlaybackTimeTracker extends Disposable {
    double getCurrentTime();

    /**
     * PlayerTimeTracker returns 0 here and for latency when the window is not live.
     */
    double getTimeShift();

    double getLiveLatency();
}

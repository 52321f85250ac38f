/*
 * Contract shared by CastTimeShiftProvider and LiveTimeShiftController: time and time-shift
 * getters, a playback-control setter that some getters need first, and disposal.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.source.PlaybackControl;

public interface TimeShiftProvider extends Disposable {
    double getCurrentTime();

    double getDuration();

    double getLiveEdgeOffset();

    double getMaxTimeShift();

    double getTimeShift();

    void setPlaybackService(PlaybackControl playbackControl);
}

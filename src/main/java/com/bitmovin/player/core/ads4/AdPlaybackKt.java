/*
 * Helpers for ad playback: one moves playback past an ad's skip duration, and one posts a player
 * task onto a handler.
 */
package com.bitmovin.player.core.ads4;

import android.os.Handler;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.cast2.TimeShiftProvider;

import asyncutils.DispatchRunnable;

import gm.a_2;

import app.core.ql2;

import ul.w_2;

public final class AdPlaybackKt {
    // Skips the ad item's duration: on live streams by moving the time shift (never past the live edge),
    // otherwise by seeking forward from the ad's position if that lies ahead of the current position.
    public static final void seekToAdOffset(Ad2 ad, StateStore2 store, TimeShiftProvider timeService,
                                            PlaybackControl playbackControl, kotlin.jvm.functions.Function0<kotlin.Unit> onSeekAt) {
        Double offset;
        ql2.f(store, "store");
        ql2.f(timeService, "timeService");
        ql2.f(playbackControl, "playbackService");
        AdItem adItem = ad.adItem;
        if (adItem != null) {
            offset = adItem.skipDuration;
        } else {
            offset = null;
        }
        if (offset != null) {
            double time = ((Number) offset).doubleValue();
            // A missing item, a missing skip duration, or a skip of zero or less does nothing, and
            // onSeekAt is not called.
            if (!(time <= 0.0d)) {
                if (playbackControl.isLive()) {
                    double timeShift = timeService.getTimeShift();
                    double targetTimeShift = time + timeShift;
                    // Time shifts are zero or negative, zero being the live edge. A shift of -30
                    // with a skip of 10 targets -20; a shift of -5 with a skip of 10 would give
                    // +5, so 0 is used.
                    playbackControl.timeShiftBy(targetTimeShift > 0.0d ? 0.0d : targetTimeShift);
                } else {
                    // Example: an ad position of 60 plus a skip of 15 gives 75. The seek happens
                    // only while the current time is below 75, so playback never moves backward.
                    double timeSoFar = ad.getDuration(timeService.getDuration()) + time;
                    if (timeSoFar > ((Number) store.getPlaybackState().currentTime.getValue()).doubleValue()) {
                        playbackControl.seekTo(timeSoFar);
                    }
                }
                // Runs after either branch, even when the non-live seek was not needed.
                onSeekAt.invoke();
            }
        }
    }

    public static final void postPlayerTask(Player player, Handler handler) {
        // The runnable runs later on the handler's thread, not inside this call.
        handler.post(new DispatchRunnable(player, 2));
    }
}

/*
 * Turns a time-shift request into a playhead command on the state store. It looks up the active
 * source's window information and ignores windows that are not live. It then makes the requested
 * offset relative to the playhead, clamps it to the maximum time shift, and maps the Unix time
 * plus that offset back to a playback time. The result is dispatched as a SetPlayheadModeAction
 * carrying the current playback time, the target, and whether the request was public or internal.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.playback.PlayerCommand;
import com.bitmovin.player.core.playback.SeekOrigin;
import com.bitmovin.player.core.sourceactions.PlaybackActions;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.cast2.LiveWindowInformation;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.cast2.WindowInformation;
import com.bitmovin.player.core.time.WindowInformationKt;
import com.bitmovin.player.core.source3.MediaUtils;
import com.bitmovin.player.core.source3.TimeUnitsKt;

import kotlin.jvm.internal.Reflection;

public final class TimeShiftSeeker implements PlaybackTimeListener {
    public final StateStore2 store;
    public final TrackListProvider sourceProvider;
    public final TimeShiftProvider timeService;

    public TimeShiftSeeker(StateStore2 store, TrackListProvider sourceProvider, TimeShiftProvider timeService) {
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.timeService = timeService;
    }

    @Override
    public final void onTimeChanged(double offset, boolean isPublic) {
        StateStore2 store = this.store;
        String sourceId = store.getPlaybackState().activeSourceId.getValue();
        Object windowInformation = ((SourceState) store.getState(Reflection.getOrCreateKotlinClass(SourceState.class),
                sourceId)).windowInformation.getValue();
        WindowInformation liveWindow;
        if (windowInformation instanceof LiveWindowInformation) {
            liveWindow = (LiveWindowInformation) windowInformation;
        } else {
            liveWindow = null;
        }
        // time shifting only applies to live streams
        if (liveWindow == null) {
            return;
        }
        double currentTime = timeService.getCurrentTime();
        // A positive offset is made relative: it is reduced by the window's timeOffset plus the
        // current time, both in microseconds and converted to seconds. For example, an offset of
        // 1000 with that sum equal to 1030 s becomes -30. Zero and negative offsets pass through
        // unchanged.
        if (offset > 0.0) {
            long currentTimeMicros = TimeUnitsKt.secondsToMicros(currentTime);
            offset -= MediaUtils.toSeconds(liveWindow.timeOffset + currentTimeMicros);
        }
        double maxTimeShift = timeService.getMaxTimeShift();
        // maxTimeShift acts only as a lower bound. With maxTimeShift at -120, an offset of -300
        // becomes -120, while -30 is kept as it is.
        double clampedOffset = offset < maxTimeShift ? maxTimeShift : offset;
        double target = WindowInformationKt.toPlaybackTime(liveWindow,
                MediaUtils.toSeconds(WindowInformationKt.toUnixTime(liveWindow,
                TimeUnitsKt.secondsToMicros(currentTime))) + clampedOffset,
                this.sourceProvider.getActiveSource().getConfig().options);
        StateStore2 dispatchStore = this.store;
        // The current playhead position is sent with the target so the command records where the
        // shift started from.
        double playbackTime = ((Number) dispatchStore.getPlaybackState().currentTime.getValue()).doubleValue();
        SeekOrigin origin = isPublic ? SeekOrigin.Public : SeekOrigin.Internal;
        PlayerCommand.TimeShift request = new PlayerCommand.TimeShift(playbackTime, target, origin);
        dispatchStore.dispatch(new PlaybackActions.SetPlayheadModeAction(request));
    }
}

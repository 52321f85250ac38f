/*
 * Keeps a source's stored window information in step with the player timeline. On construction the
 * listener registers itself with the PlayerEngine. When y0 receives a timeline, it finds the
 * window for sourceId, converts it through DvrWindows.createDvrWindow and dispatches
 * SetWindowInformation to the SourceStore2. If window information is already stored, its session
 * start times are kept and a synthesized window start is rebased onto them. A conversion failure
 * emits a SourceEvent.Error instead of dispatching. The other listener callbacks are empty, and
 * dispose removes the registration.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.DeviceInfo;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MediaMetadata;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackSelectionParameters;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.playback2.TimelineUtilsKt;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.core.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class DvrTimelineListener implements Disposable, Player.Listener {
    public final String sourceId;
    public final SourceStore2 store;
    public final SourceEventEmitter2 eventEmitter;
    public final PlayerEngine exoPlayer;

    public DvrTimelineListener(
            String sourceId,
            SourceStore2 store,
            SourceEventEmitter2 eventEmitter,
            PlayerEngine exoPlayer
    ) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");

        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;

        // Callbacks can arrive as soon as construction ends, and the registration lasts until
        // dispose is called.
        exoPlayer.addPlayerListener(this);
    }

    @Override
    public void dispose() {
        exoPlayer.removePlayerListener(this);
    }

    @Override
    public void y0(Timeline timeline, int reason) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");

        WindowInformation newWindowInfo;

        // Read before the new timeline is processed so the stored session start times can be
        // carried over below. Null means nothing has been stored yet for this source.
        WindowInformation currentInfo = ((SourceState) store.getState(Reflection.getOrCreateKotlinClass(SourceState.class), sourceId))
                .windowInformation.getValue();

        try {
            Timeline.Window ourWindow = TimelineUtilsKt.findWindowForSource(timeline, sourceId);
            // The timeline has no window for this source, so nothing is dispatched and the stored
            // information stays unchanged.
            if (ourWindow == null) return;

            // When this flag is set, the window is discarded and the update is skipped, the same
            // as a missing window.
            if (ourWindow.A0) {
                ourWindow = null;
            }
            if (ourWindow == null) return;

            newWindowInfo = DvrWindows.createDvrWindow(ourWindow);
        } catch (Exception ex) {
            eventEmitter.emit(
                    new SourceEvent.Error(SourceErrorCode.General,
                            ex.getMessage() != null ? ex.getMessage() : "Unable to process DVR window",
                            null
                    )
            );
            return;
        }

        // Keep the session start times of the already known window information
        if (currentInfo != null) {
            long sessionStartTime = currentInfo.sessionStartTime;
            long localSessionStartTime = currentInfo.localSessionStartTime;
            boolean startTimesSynthesized = newWindowInfo.areStartTimesSynthesized;
            // Only synthesized start times are rebased, by adding the offset between the stored
            // session start and the new local session start. Example: new window start 5000,
            // stored session start 1000 and new local session start 800 give 5000 + 1000 - 800 =
            // 5200.
            long windowStartTime = startTimesSynthesized
                    ? newWindowInfo.windowStartTime + sessionStartTime - newWindowInfo.localSessionStartTime
                    : newWindowInfo.windowStartTime;
            long duration = newWindowInfo.duration;
            Long elapsedRealTimeEpochOffset = newWindowInfo.elapsedRealTimeEpochOffset;
            if (newWindowInfo instanceof LiveWindowInformation) {
                LiveWindowInformation liveInfo = (LiveWindowInformation) newWindowInfo;
                // Rebuilt with the stored session and local session start times, while keeping the
                // new live edge and start position.
                newWindowInfo = new LiveWindowInformation(windowStartTime, sessionStartTime, localSessionStartTime,
                        startTimesSynthesized, duration, elapsedRealTimeEpochOffset,
                        liveInfo.suggestedLiveEdgeInWindow, liveInfo.startPositionInWindow);
            } else {
                if (!(newWindowInfo instanceof VodWindowInformation)) {
                    // Thrown outside the try block, so it escapes y0 instead of becoming a source
                    // error event.
                    throw new NoWhenBranchMatchedException();
                }
                newWindowInfo = new VodWindowInformation(windowStartTime, sessionStartTime, localSessionStartTime,
                        startTimesSynthesized, duration, elapsedRealTimeEpochOffset);
            }
        }

        // Reached only when a window was found and converted without an exception, whether or not
        // it was rebased.
        store.dispatch(new SourceAction.SetWindowInformation(
                sourceId,
                newWindowInfo
        ));
    }
    /**
     * This and the remaining listener overrides have empty bodies; only y0 changes the store.
     */
    @Override
    public void M(int repeatMode) {
    }

    @Override
    public void h0() {
    }

    @Override
    public void u0(boolean isLoading) {
    }

    @Override
    public void C0(long newPosition) {
    }

    @Override
    public void D(PlaybackParameters playbackParameters) {
    }

    @Override
    public void X(boolean playing) {
    }

    @Override
    public void D0(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public void V0(boolean shuffleModeEnabled) {
    }

    @Override
    public void R(int orientation) {
    }

    @Override
    public void c0(int reason, boolean playWhenReady) {
    }

    @Override
    public void v0(float playbackSpeed) {
    }

    @Override
    public void J0(long newPosition) {
    }

    @Override
    public void O0(PlaybackException error) {
    }

    @Override
    public void h(CueGroup cueGroup) {
    }

    @Override
    public void o0(Tracks tracks) {
    }

    @Override
    public void T(TrackSelectionParameters updatedParameters) {
    }

    @Override
    public void O(boolean isLoading) {
    }

    @Override
    public void i0(PlaybackException error) {
    }

    @Override
    public void K0(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void m(List cues) {
    }

    @Override
    public void E0(int playbackState) {
    }

    @Override
    public void N0(AudioAttributes audioAttributes) {
    }

    @Override
    public void G(VideoSize videoSize) {
    }

    @Override
    public void V(Player.Commands commands) {
    }

    @Override
    public void A0(boolean playWhenReady, int reason) {
    }

    @Override
    public void r0(int shuffleModeEnabled) {
    }

    @Override
    public void I(Metadata metadata) {
    }

    @Override
    public void s0(MediaMetadata mediaMetadata) {
    }

    @Override
    public void T0(MediaMetadata mediaMetadata) {
    }

    @Override
    public void Q(MediaItem mediaItem, int reason) {
    }

    @Override
    public void e(boolean skipSilenceEnabled) {
    }

    @Override
    public void P(DeviceInfo deviceInfo) {
    }

    @Override
    public void m0(int fromIndex, int toIndex) {
    }

    @Override
    public void z0(Player.Events events) {
    }
}

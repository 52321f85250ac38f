/*
 * Drives the player engine for the current sources. play and pause toggle play-when-ready, seeks
 * go to the seek service with a target source, time shifts go to the time-shift service, and speed
 * and seek parameters are pushed to the engine. The constructor attaches a first-frame listener
 * and an analytics listener to the engine and subscribes to DvrWindowExceeded; dispose detaches
 * all three and marks the instance disposed. A pending flag, shared by play, timeShift,
 * timeShiftBy and the DVR handler, defers a jump to live until playback resumes. Speed is kept as
 * a base value plus an override that wins while non-zero.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.playlist.ReplayMode;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.CastStateListener;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source3.TimeUnitsKt;
import com.bitmovin.player.core.sourceactions.PlaybackStateKt;
import com.bitmovin.player.core.sourceactions.StateStore2;

import hm.Reflection;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.core.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

public final class PlaybackController implements PlaybackControl {

    /**
     * Created from the scope provider in the constructor and handed to sm.d0_2.b on dispose; no
     * other member here uses it.
     */
    public final CoroutineScope scope;

    public final StateStore2 store;

    public final GeneralEmitter eventEmitter;

    public final PlayerEnvironment configService;

    public final PlayerEngine exoPlayer;

    public final TrackListProvider sourceProvider;

    public final PlaybackTimeListener timeShiftService;

    public final CastStateListener seekService;

    /**
     * Running total of dropped frames reported by the analytics listener since construction;
     * nothing here resets it.
     */
    public int droppedVideoFrames;

    /**
     * Base speed requested by callers; the engine only receives it while playbackSpeedOverride is
     * 0.
     */
    public float playbackSpeed;

    /**
     * 0 means no override. A positive value is what the engine plays at, e.g. base 2.0 with
     * override 1.5 plays at 1.5.
     */
    public float playbackSpeedOverride;

    /**
     * Set by dispose and checked by the DVR handler, so a late event does nothing.
     */
    public boolean isDisposed;

    /**
     * Set when the DVR window is exceeded while playback is not active. play() consumes it by
     * shifting to 0, and any explicit time shift clears it.
     */
    public boolean timeShiftToLiveOnPlay;

    public final Player.Listener playerListener;

    public final AnalyticsListener analyticsListener;

    public PlaybackController(ScopeProvider scopeProvider, StateStore2 store, GeneralEmitter eventEmitter, PlayerEnvironment configService, PlayerEngine exoPlayer, TrackListProvider sourceProvider, PlaybackTimeListener timeShiftService, CastStateListener seekService) {
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(timeShiftService, "timeShiftService");
        Intrinsics.checkNotNullParameter(seekService, "seekService");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.exoPlayer = exoPlayer;
        this.sourceProvider = sourceProvider;
        this.timeShiftService = timeShiftService;
        this.seekService = seekService;
        this.scope = ScopeProvider.DefaultImpls.createScope(scopeProvider, null, 1, null);
        // Starts at normal speed, so a setPlaybackSpeedOverride(0) before any setPlaybackSpeed
        // applies 1.0.
        this.playbackSpeed = 1.0f;
        this.playerListener = new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                // Emits RenderFirstFrame each time the engine reports a first rendered frame.
                PlaybackController.this.eventEmitter.emit(new PlayerEvent.RenderFirstFrame());
            }
        };
        this.analyticsListener = new AnalyticsListener() {
            @Override
            public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
                Intrinsics.checkNotNullParameter(eventTime, "eventTime");
                // Adds to the running total before emitting, so getDroppedVideoFrames already
                // includes this batch when listeners run. The event carries the batch size and the
                // elapsed time in seconds.
                PlaybackController.this.droppedVideoFrames += droppedFrames;
                PlaybackController.this.eventEmitter.emit(new PlayerEvent.DroppedVideoFrames(droppedFrames, TimeUnitsKt.millisToSeconds(elapsedMs)));
            }

            @Override
            public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
                Float aspectRatio;
                Intrinsics.checkNotNullParameter(eventTime, "eventTime");
                Intrinsics.checkNotNullParameter(videoSize, "videoSize");
                // An unknown size yields no event. Otherwise ratio = width × pixel ratio / height,
                // e.g. 1920×1080 with pixel ratio 1.0 gives about 1.778; height 0 falls back to
                // 1.0 instead of dividing by zero.
                if (Intrinsics.areEqual(videoSize, VideoSize.UNKNOWN)) {
                    aspectRatio = null;
                } else {
                    int height = videoSize.height;
                    aspectRatio = height == 0 ? Float.valueOf(1.0f) : Float.valueOf((videoSize.width * videoSize.pixelWidthHeightRatio) / height);
                }
                if (aspectRatio != null) {
                    PlaybackController.this.eventEmitter.emit(new PlayerEvent.VideoSizeChanged(videoSize.width, videoSize.height, aspectRatio.floatValue()));
                }
            }
        };
        PlaybackController$DvrWindowExceededObserver observer = new PlaybackController$DvrWindowExceededObserver(this);
        // Registers the DVR handler for the lifetime of the instance.
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.DvrWindowExceeded.class), observer);
        this.droppedVideoFrames = 0;
        this.timeShiftToLiveOnPlay = false;
        // The engine listeners are attached last, after every field they read has been set.
        this.exoPlayer.addPlayerListener(this.playerListener);
        this.exoPlayer.addAnalyticsListener(this.analyticsListener);
    }

    public final PlaybackState getPlaybackState() {
        // Reads the current value from the store's playback state; seek, seekWithinSource and the
        // DVR handler branch on it.
        return this.store.getPlayback().playback.getValue();
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void dispose() {
        sm.d0_2.b(this.scope);
        // Detaching removes the listener through an equal function reference, so a delivery already
        // under way may still arrive. isDisposed is the guard that stops a late DvrWindowExceeded from acting.
        this.eventEmitter.off(new PlaybackController$DvrWindowExceededDetacher(this));
        this.exoPlayer.removePlayerListener(this.playerListener);
        this.exoPlayer.removeAnalyticsListener(this.analyticsListener);
        this.isDisposed = true;
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public int getDroppedVideoFrames() {
        return this.droppedVideoFrames;
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public float getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public boolean isLive() {
        return this.exoPlayer.isReady();
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void pause() {
        // Only clears play-when-ready; a pending jump to live stays pending.
        this.exoPlayer.setPlayWhenReady(false);
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void play() {
        // Play-when-ready is set before the pending shift, so the jump to live happens with
        // playback already requested.
        this.exoPlayer.setPlayWhenReady(true);
        if (this.timeShiftToLiveOnPlay) {
            this.timeShiftToLiveOnPlay = false;
            // Target 0.0 is the same jump to live the DVR handler makes. timeShift also clears the
            // flag.
            timeShift(0.0d);
        }
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void reloadPlaylist() {
        InternalSource source;
        // LastSource replays from the last track and every other mode from the first. Both throw
        // NoSuchElementException on an empty track list.
        ReplayMode replayMode = this.configService.getPlaylistOptions().replayMode;
        switch (replayMode) {
            case LastSource:
                source = (InternalSource) CollectionsKt.last((List) this.sourceProvider.getTracks());
                break;
            default:
                source = (InternalSource) CollectionsKt.first((List) this.sourceProvider.getTracks());
                break;
        }
        // Seeks to 0 with isSeeking false, then records the replay in the store and emits it
        // through the emitter.
        seekWithSource(source, 0.0d, false);
        PlaybackStateKt.onReplay(this.store, this.eventEmitter);
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void seek(double time) {
        // isSeeking is true unless playback has Finished, e.g. seek(30) after the end passes
        // false.
        seekWithSource(this.sourceProvider.getActiveTrack(), time, getPlaybackState() != PlaybackState.Finished);
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void seekTo(double time) {
        // Always passes false, whatever the playback state.
        seekWithSource(this.sourceProvider.getActiveTrack(), time, false);
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void seekWithinSource(InternalSource source, double time) {
        // Like seek, but targets the given source instead of the active track.
        seekWithSource(source, time, getPlaybackState() != PlaybackState.Finished);
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void setPlaybackSpeed(float speed) {
        // Zero and negative values are ignored and the stored speed is left unchanged; NaN is not
        // caught by this check and is stored.
        if (!(speed <= 0.0f)) {
            this.playbackSpeed = speed;
            // A non-zero speed override takes the place of this speed on the player
            if (this.playbackSpeedOverride != 0.0f) {
                return;
            }
            PlayerEngine playerEngine = this.exoPlayer;
            // Replaces only the speed and keeps the engine's current pitch, e.g.
            // setPlaybackSpeed(1.5) with no override plays at 1.5.
            playerEngine.setPlaybackParameters(new PlaybackParameters(speed, playerEngine.getPlaybackParameters().pitch));
        }
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void setSeekMode(SeekMode seekMode) {
        // Null falls back to Exact. Each SeekMode maps to the engine constant of the same name,
        // and any unlisted constant throws NoWhenBranchMatchedException.
        if (seekMode == null) {
            seekMode = SeekMode.Exact;
        }
        SeekParameters seekParameters;
        switch (seekMode) {
            case Exact:
                seekParameters = SeekParameters.EXACT;
                break;
            case NextSync:
                seekParameters = SeekParameters.NEXT_SYNC;
                break;
            case ClosestSync:
                seekParameters = SeekParameters.CLOSEST_SYNC;
                break;
            case PreviousSync:
                seekParameters = SeekParameters.PREVIOUS_SYNC;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNull(seekParameters);
        this.exoPlayer.setSeekParameters(seekParameters);
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void setPlaybackSpeedOverride(float speedOverride) {
        // Negative values are ignored; zero and NaN are accepted.
        if (!(speedOverride < 0.0f)) {
            this.playbackSpeedOverride = speedOverride;
            // Clearing the override with 0 restores the stored base speed, e.g. base 2.0 plays at
            // 2.0 again. A positive override is applied as is, keeping pitch.
            if (speedOverride == 0.0f) {
                PlayerEngine playerEngine = this.exoPlayer;
                playerEngine.setPlaybackParameters(new PlaybackParameters(this.playbackSpeed, playerEngine.getPlaybackParameters().pitch));
                return;
            }
            PlayerEngine playerEngine2 = this.exoPlayer;
            playerEngine2.setPlaybackParameters(new PlaybackParameters(this.playbackSpeedOverride, playerEngine2.getPlaybackParameters().pitch));
        }
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void timeShift(double targetTime) {
        // Passes true here and false in timeShiftBy; that flag is the only difference between the
        // two calls. Clearing the pending flag means an explicit shift cancels a deferred jump to
        // live.
        this.timeShiftService.onTimeChanged(targetTime, true);
        this.timeShiftToLiveOnPlay = false;
    }

    @Override // com.bitmovin.player.core.source.PlaybackControl
    public void timeShiftBy(double bySeconds) {
        this.timeShiftService.onTimeChanged(bySeconds, false);
        this.timeShiftToLiveOnPlay = false;
    }

    public final void seekWithSource(InternalSource source, double time, boolean isSeeking) {
        // Every seek in this class ends here, and all arguments go unchanged to the seek service.
        this.seekService.onStateChanged(source, time, isSeeking);
    }

    // Jumps back to live right away while playing, otherwise on the next play()
    public static final void onDvrWindowExceeded(PlaybackController playbackController) {
        // A disposed controller ignores the event.
        if (playbackController.isDisposed) {
            return;
        }
        // The flag is set first and cleared again only when playback is active, in which case the
        // shift happens now. While paused it stays true until play().
        playbackController.timeShiftToLiveOnPlay = true;
        if (com.bitmovin.player.core.playback.PlaybackStateKt.isActive(playbackController.getPlaybackState())) {
            playbackController.timeShiftToLiveOnPlay = false;
            playbackController.timeShift(0.0d);
        }
    }
}

/*
 * Mirrors a local PlayerEngine into StateStore2 and turns its changes into Play, Paused, Ready and
 * Warning events. The engine listener forwards three kinds of callback into handlePlaybackState
 * and handlePlayWhenReadyChange, which read the store's current playback state to decide what to
 * dispatch and whether an event is due. The constructor registers the listener and then runs both
 * handlers once with the engine's current values. Callbacks are ignored after dispose and while
 * the store's connection state is connected or connecting.
 */
package com.bitmovin.player.core.source;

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
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.state.ConnectionStateKt;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.playback.PlaybackSuppressionReason;
import com.bitmovin.player.core.playback.PlayerCommand;
import com.bitmovin.player.core.playback.SeekOrigin;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.PlaybackActions;
import com.bitmovin.player.core.sourceactions.StateStore2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.core.ql2;

public final class PlaybackStateTracker implements Disposable {
    public final StateStore2 store;
    public final GeneralEmitter eventEmitter;
    public final PlayerEngine exoPlayer;
    /**
     * Set on the first STATE_READY and never cleared, so Ready is emitted at most once per
     * tracker.
     */
    public boolean readyEventSent;
    /**
     * Checked first by each handling callback, so a callback arriving after dispose changes
     * nothing.
     */
    public boolean disposed;

    public final Player.Listener playerListener = new Player.Listener() {

        @Override
        public void K0(boolean playWhenReady, int reason) {
            // Same guard as the other two handling callbacks: nothing happens after dispose or
            // while connectionState is connected or connecting.
            if (disposed || ConnectionStateKt.isConnectedOrConnecting(store.getPlayerState().connectionState.getValue())) return;

            // A user request is the echo of the app's own play or pause, and play() and pause()
            // update the store themselves, so only other reasons update the play/pause state here.
            if (reason != Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                handlePlayWhenReadyChange(playWhenReady, exoPlayer.getPlaybackState(), exoPlayer.getPlaybackSuppressionReason());
            }
            // The engine state is handled for every reason, user requests included, so a play
            // request whose engine is already in STATE_READY still moves an active store on to
            // Playing.
            handlePlaybackState(exoPlayer.getPlaybackState());
        }

        @Override
        public void R(int playbackState) {
            if (disposed || ConnectionStateKt.isConnectedOrConnecting(store.getPlayerState().connectionState.getValue())) return;

            // Captured before handlePlaybackState so the command afterwards can be checked against
            // it with ql2.a; the command is reset only on STATE_READY and only when that check
            // passes.
            PlayerCommand currentCommand = store.getPlayback().command.getValue();
            handlePlaybackState(playbackState);
            if (playbackState == Player.STATE_READY) {
                if (ql2.a(store.getPlayback().command.getValue(), currentCommand)) {
                    store.dispatch(new PlaybackActions.SetPlayheadModeAction(PlayerCommand.Reset.INSTANCE));
                }
            }
        }

        @Override
        public void M(int playbackSuppressionReason) {
            if (disposed || ConnectionStateKt.isConnectedOrConnecting(store.getPlayerState().connectionState.getValue())) return;

            // Only the suppression reason is new here; the playing flag and state are read back
            // from the engine, so a suppression while playing lands in the else branch of
            // handlePlayWhenReadyChange.
            handlePlayWhenReadyChange(
                    exoPlayer.isPlaying(),
                    exoPlayer.getPlaybackState(),
                    playbackSuppressionReason
            );
        }

        // The remaining callbacks are left empty; only the three above feed the store.
        @Override
        public void A0(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void h0() {
        }

        @Override
        public void X(boolean shuffleModeEnabled) {
        }

        @Override
        public void e(boolean skipSilenceEnabled) {
        }

        @Override
        public void V0(boolean isPlaying) {
        }

        @Override
        public void Q(MediaItem mediaItem, int reason) {
        }

        @Override
        public void T0(MediaMetadata mediaMetadata) {
        }

        @Override
        public void y0(Timeline timeline, int reason) {
        }

        @Override
        public void o0(Tracks tracks) {
        }

        @Override
        public void i0(PlaybackException error) {
        }

        @Override
        public void O0(PlaybackException error) {
        }

        @Override
        public void D0(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        }

        @Override
        public void C0(long seekForwardIncrementMs) {
        }

        @Override
        public void c0(int volume, boolean muted) {
        }

        @Override
        public void u0(boolean isLoading) {
        }

        @Override
        public void V(Player.Commands availableCommands) {
        }

        @Override
        public void m0(int width, int height) {
        }

        @Override
        public void G(VideoSize videoSize) {
        }

        @Override
        public void v0(float volume) {
        }

        @Override
        public void N0(AudioAttributes audioAttributes) {
        }

        @Override
        public void h(CueGroup cueGroup) {
        }

        @Override
        public void m(List cues) {
        }

        @Override
        public void I(Metadata metadata) {
        }

        @Override
        public void J0(long seekBackIncrementMs) {
        }

        @Override
        public void s0(MediaMetadata mediaMetadata) {
        }

        @Override
        public void P(DeviceInfo deviceInfo) {
        }

        @Override
        public void r0(int audioSessionId) {
        }

        @Override
        public void O(boolean isLoading) {
        }

        @Override
        public void z0(Player.Events events) {
        }

        @Override
        public void T(TrackSelectionParameters parameters) {
        }

        @Override
        public void E0(int repeatMode) {
        }

        @Override
        public void D(PlaybackParameters playbackParameters) {
        }
    };

    public PlaybackStateTracker(StateStore2 store, GeneralEmitter eventEmitter, PlayerEngine exoPlayer) {
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;

        exoPlayer.addPlayerListener(playerListener);

        // Sync the initial state directly, not via the listener
        handlePlayWhenReadyChange(
                exoPlayer.isPlaying(),
                exoPlayer.getPlaybackState(),
                exoPlayer.getPlaybackSuppressionReason()
        );

        handlePlaybackState(exoPlayer.getPlaybackState());
    }

    @Override
    public void dispose() {
        disposed = true;
        exoPlayer.removePlayerListener(playerListener);
    }

    /**
     * Maps an engine playback state to store changes, based on whether the store is currently
     * active. BUFFERING dispatches Stalled only when the store is active and the current command
     * is a Reset or an internally originated Seek or TimeShift; READY emits Ready once and
     * dispatches Playing if active; ENDED dispatches Finished unconditionally; IDLE and unknown
     * values change nothing.
     */
    public final void handlePlaybackState(int playbackState) {
        PlaybackState currentState = store.getPlayback().playback.getValue();
        boolean isPlaying = PlaybackStateKt.isActive(currentState);

        switch (playbackState) {
            case Player.STATE_BUFFERING: {
                // A command of any type other than Reset, Seek or TimeShift makes buffering throw
                // NoWhenBranchMatchedException. Example: a Seek with origin Internal while the
                // store is active gives Stalled; the same seek with another origin leaves the
                // state alone.
                PlayerCommand command = store.getPlayback().command.getValue();
                boolean isInternalSeekOrTimeShift = false;

                if (command instanceof PlayerCommand.Reset) {
                    isInternalSeekOrTimeShift = true;
                } else if (command instanceof PlayerCommand.Seek) {
                    isInternalSeekOrTimeShift = ((PlayerCommand.Seek) command).origin == SeekOrigin.Internal;
                } else if (command instanceof PlayerCommand.TimeShift) {
                    isInternalSeekOrTimeShift = ((PlayerCommand.TimeShift) command).origin == SeekOrigin.Internal;
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                if (isInternalSeekOrTimeShift && isPlaying) {
                    store.dispatch(new PlaybackActions.SetPlaybackState(PlaybackState.Stalled));
                }
                break;
            }
            case Player.STATE_READY:
                if (!readyEventSent) {
                    readyEventSent = true;
                    eventEmitter.emit(new PlayerEvent.Ready());
                }
                // Only an active store moves to Playing; an inactive one stays as it is when the
                // engine becomes ready.
                if (isPlaying) {
                    store.dispatch(new PlaybackActions.SetPlaybackState(PlaybackState.Playing));
                }
                break;
            case Player.STATE_ENDED:
                store.dispatch(new PlaybackActions.SetPlaybackState(PlaybackState.Finished));
                break;
            case Player.STATE_IDLE:
            default:
                break;
        }
    }

    /**
     * isPlaying counts as a real play only with suppression reason NONE; every other combination
     * dispatches a pause or suppression action and emits Paused if the store was active. Example:
     * isPlaying true, reason TRANSIENT_AUDIO_FOCUS_LOSS, store active:
     * SetPlaybackSuppressedAction(TransientAudioFocusLoss) is dispatched, then Paused is emitted
     * with the store's currentTime. Example: isPlaying false, reason NONE, store inactive: Paused
     * is dispatched but no event is emitted.
     */
    public final void handlePlayWhenReadyChange(boolean isPlaying, int playbackState, int reason) {
        PlaybackState currentState = store.getPlayback().playback.getValue();
        boolean wasPlaying = PlaybackStateKt.isActive(currentState);

        if (isPlaying && reason == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
            store.dispatch(new PlaybackActions.SetPlaybackState(PlaybackState.Play));
            // Play is emitted only on the change from inactive, so repeated play signals don't
            // repeat the event.
            if (!wasPlaying) {
                eventEmitter.emit(
                        new PlayerEvent.Play(store.getPlayback().currentTime.getValue())
                );
            }
            // Already ready: the state moves straight on from Play to Playing.
            if (playbackState == Player.STATE_READY) {
                store.dispatch(new PlaybackActions.SetPlaybackState(PlaybackState.Playing));
            }
        } else {
            final PlaybackActions event;
            switch (reason) {
                case Player.PLAYBACK_SUPPRESSION_REASON_NONE:
                    event = new PlaybackActions.SetPlaybackState(PlaybackState.Paused);
                    break;
                case Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS:
                    event = new PlaybackActions.SetPlaybackSuppressedAction(PlaybackSuppressionReason.TransientAudioFocusLoss);
                    break;
                case Player.PLAYBACK_SUPPRESSION_REASON_UNSUITABLE_AUDIO_ROUTE:
                    event = new PlaybackActions.SetPlaybackSuppressedAction(PlaybackSuppressionReason.UnsuitableAudioRoute);
                    break;
                // An unrecognised reason still suppresses playback, as Unknown, and also emits a
                // General warning.
                default:
                    event = new PlaybackActions.SetPlaybackSuppressedAction(PlaybackSuppressionReason.Unknown);
                    eventEmitter.emit(
                            new PlayerEvent.Warning(
                                    PlayerWarningCode.General,
                                    "Unknown playback suppression reason detected"
                            )
                    );
            }

            store.dispatch(event);

            // Uses the state read before the dispatch above; the Paused event carries the store's
            // currentTime.
            if (wasPlaying) {
                eventEmitter.emit(
                        new PlayerEvent.Paused(store.getPlayback().currentTime.getValue())
                );
            }
        }
    }
}

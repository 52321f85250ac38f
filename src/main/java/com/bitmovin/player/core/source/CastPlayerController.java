/*
 * Controls playback on a remote cast receiver: play, pause, seek, time shift and speed calls are
 * forwarded to CastMessagingService, while PlayerState messages from the receiver are mirrored
 * into StateStore2 and re-emitted as PlayerEvents. The constructor wires three inputs: a
 * CastStarted listener that resets the cached speed, a PlayerState subscription routed to
 * syncRemotePlayerState, and the availability listener passed to castContext. remoteState holds
 * the latest remote snapshot and is read by isLive, seek and the sync logic. play, pause and seek
 * go through mainHandler; the other commands call the messaging service on the calling thread.
 */
package com.bitmovin.player.core.source;

import android.os.Handler;

import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastSourceLoader;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.sourceactions.PlaybackActions;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.List;

import hm.j0_2;
import mb.b_2;
import mb.f_2;

public final class CastPlayerController implements PlaybackControl {
    public final StateStore2 store;
    public final TrackListProvider sourceProvider;
    public final CastSourceLoader remoteSourceLoader;
    public final b_2 castContext;
    public final CastMessagingService castMessagingService;
    public final Handler mainHandler;
    public final GeneralEmitter eventEmitter;
    public final PlayerEnvironment configService;

    /**
     * Locally cached speed; it changes only through positive values in setPlaybackSpeed, is set
     * back to 1.0 by the CastStarted handler and by dispose, and is sent with every
     * reloadPlaylist.
     */
    public float playbackSpeed;
    /**
     * Latest snapshot from the receiver; syncRemotePlayerState compares each new message with it
     * to find state changes before replacing it.
     */
    public PlayerState remoteState;

    public CastPlayerController(StateStore2 store, TrackListProvider sourceProvider, CastSourceLoader remoteSourceLoader,
                                b_2 castContext, CastMessagingService castMessagingService,
                                Handler mainHandler, GeneralEmitter eventEmitter, PlayerEnvironment configService) {
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.remoteSourceLoader = remoteSourceLoader;
        this.castContext = castContext;
        this.castMessagingService = castMessagingService;
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.playbackSpeed = 1.0f;
        // Every boolean flag starts false, so the first remote message reporting finished, playing
        // or paused counts as a change and updates the store.
        this.remoteState = new PlayerState(
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                0,
                0.0,
                null,
                null,
                0,
                0.0,
                0.0,
                0.0,
                null,
                null,
                null,
                null,
                null,
                null,
                0x3FFFFF,
                null
        );
        this.playbackSpeed = 1.0f;

        CastStartedHandler castStartedHandler = new CastStartedHandler(this);
        eventEmitter.on(
                j0_2.a(PlayerEvent.CastStarted.class),
                castStartedHandler
        );

        PlayerStateSyncHandler syncHandler = new PlayerStateSyncHandler(this);
        castMessagingService.subscribe(
                j0_2.a(PrivateCastEvent.PlayerState.class),
                syncHandler
        );

        // castAvailabilityListener is a field initializer, and Java runs those before the
        // constructor body, so the listener is already assigned when it is passed to castContext
        // here.
        castContext.a(castAvailabilityListener);
    }

    @Override
    public void dispose() {
        eventEmitter.off(new CastStartedObserver(this));
        castContext.h(castAvailabilityListener);
        castMessagingService.unsubscribe(new PlayerStateSyncObserver(this));
        this.playbackSpeed = 1.0f;
    }

    /**
     * Only rising edges act, checked in the order finished, playing, paused, so a message that
     * raises several flags at once applies just the first. Example: previous isPlaying false, new
     * isPlaying true, store Paused: the store goes to Play, a Play event carries the remote
     * currentTime, then the store goes to Playing. If the store was already active the Play event
     * is skipped; Paused and CastPaused are emitted only when the store was active.
     */
    public static final void syncRemotePlayerState(CastPlayerController controller, PrivateCastEvent.PlayerState event) {
        // Read before any dispatch below, since those dispatches change the store's playback
        // state.
        var isPlaying = PlaybackStateKt.isActive(controller.store.getPlayback().playback.getValue());
        var previousRemoteState = controller.remoteState;

        controller.remoteState = event.playerState;

        if (controller.remoteState.isFinished && !previousRemoteState.isFinished) {
            controller.store.dispatch(new PlaybackActions.SetPlaybackState(PlaybackState.Finished));
        } else if (controller.remoteState.isPlaying && !previousRemoteState.isPlaying) {
            controller.store.dispatch(new PlaybackActions.SetPlaybackState(PlaybackState.Play));
            if (!isPlaying) {
                controller.eventEmitter.emit(new PlayerEvent.Play(event.playerState.currentTime));
            }
            controller.store.dispatch(new PlaybackActions.SetPlaybackState(PlaybackState.Playing));
        } else if (controller.remoteState.isPaused && !previousRemoteState.isPaused) {
            controller.store.dispatch(new PlaybackActions.SetPlaybackState(PlaybackState.Paused));
            if (isPlaying) {
                controller.eventEmitter.emit(
                        new PlayerEvent.Paused(event.playerState.currentTime)
                );
                controller.eventEmitter.emit(new PlayerEvent.CastPaused());
            }
        }
    }

    /**
     * availability starts at 1 and an unchanged value returns early. CastAvailable is emitted when
     * the value moves away from 1 or back to 1; any other change, such as 2 to 3, only updates the
     * stored value.
     */
    public final f_2 castAvailabilityListener = new f_2() {
        public int availability = 1;

        @Override
        public void a(int availabilityChange) {
            if (availabilityChange == this.availability) {
                return;
            }
            if (this.availability == 1) {
                eventEmitter.emit(new PlayerEvent.CastAvailable());
            } else if (availabilityChange == 1) {
                eventEmitter.emit(new PlayerEvent.CastAvailable());
            }
            this.availability = availabilityChange;
        }
    };

    @Override
    public boolean isLive() {
        return remoteState.isLive;
    }

    @Override
    public void reloadPlaylist() {
        List<InternalSource> sources = sourceProvider.getSources();
        int startingIndex = 0;

        switch (configService.getPlaylistOptions().replayMode) {
            case LastSource:
                // Only LastSource moves the start index, taken from cm.b_2.l over the sources;
                // every other mode starts at index 0.
                startingIndex = cm.b_2.l(sources);
                break;
        }

        // Reloads the whole source list from time 0.0 at the cached playbackSpeed.
        remoteSourceLoader.load(new PlaylistConfig(sources), playbackSpeed, true, startingIndex, 0.0, true);
    }

    @Override
    public int getDroppedVideoFrames() {
        return remoteState.playlistIndex;
    }

    @Override
    public void play() {
        ThreadingUtil threadingUtil = ThreadingUtil.INSTANCE;
        // Handed to mainHandler through ThreadingUtil.runOnHandler rather than called directly.
        threadingUtil.runOnHandler(mainHandler, () -> castMessagingService.play());
    }

    @Override
    public void pause() {
        ThreadingUtil threadingUtil = ThreadingUtil.INSTANCE;
        threadingUtil.runOnHandler(mainHandler, () -> castMessagingService.pause());
    }

    @Override
    public void seek(double time) {
        // Seeks are dropped while the last remote state reports live; seekTo goes through here
        // too.
        if (remoteState.isLive) {
            return;
        }

        ThreadingUtil threadingUtil = ThreadingUtil.INSTANCE;
        threadingUtil.runOnHandler(mainHandler, () -> castMessagingService.seek(time));
    }

    @Override
    public void seekWithinSource(InternalSource source, double time) {
        // Unlike seek, this loads the given source at the target time and ignores both the live
        // flag and mainHandler.
        castMessagingService.load(source, time);
    }

    @Override
    public void seekTo(double time) {
        seek(time);
    }

    @Override
    public void setSeekMode(SeekMode mode) {
    }

    @Override
    public void timeShift(double timeShift) {
        castMessagingService.timeShift(timeShift);
    }

    @Override
    public void timeShiftBy(double diff) {
        // The difference is handed to timeShift unchanged, so both methods send the same value.
        timeShift(diff);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // Zero or negative speeds are ignored; NaN is not caught by this check and is stored.
        if (speed <= 0) {
            return;
        }
        playbackSpeed = speed;
        castMessagingService.setPlaybackSpeed(speed);
    }

    @Override
    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    @Override
    public void setPlaybackSpeedOverride(float speedOverride) {
    }
}

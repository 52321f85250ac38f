/*
 * Hands playback from the local player to a cast receiver and back, driven by player and cast
 * events. The constructor registers four listeners. Playing marks that playback has happened, and
 * CastWaitingForDevice records whether the local player was playing and then pauses it.
 * CastStarted loads the track list on the receiver through CastSourceLoader. The private
 * CastStopping event resumes local playback and copies the receiver's position back. The flags
 * hasPlayed and playingBeforeCast carry state between these events and are only read at
 * CastStarted, so the earlier events decide where and whether the receiver starts playing.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.events.PrivateCastEventEmitter;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.playlist.Playlist;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.source.PlayerImpl;
import com.bitmovin.player.core.source.RemotePlayer;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.event.PrivateCastEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CastPlaybackCoordinator {
    private final CastSourceLoader sourceLoader;
    public final PlaybackControl localPlaybackService;
    public final PrivateCastEventEmitter castEventEmitter;
    public final GeneralEmitter eventEmitter;
    /**
     * Set by the Playing listener and never cleared in this class. Once true, casting starts from
     * the local current time instead of the configured start offset.
     */
    public boolean hasPlayed;
    public final PlayerImpl localPlayer;
    /**
     * Captured when waiting for a cast device and defaults to false. It is passed as the autoplay
     * flag at CastStarted, so the receiver autoplays only if the local player was playing.
     */
    public boolean playingBeforeCast;
    private final Playlist playlist;
    private final RemotePlayer remotePlayer;
    private final StateStore2 store;
    private final TrackListProvider sourceProvider;

    public CastPlaybackCoordinator(StateStore2 stateStore2, GeneralEmitter generalEmitter, TrackListProvider trackListProvider, Playlist playlist, PlaybackControl playbackControl, PlayerImpl playerImpl, CastSourceLoader sourceLoader, RemotePlayer remotePlayer, PrivateCastEventEmitter castEventEmitter) {
        Intrinsics.checkNotNullParameter(stateStore2, "store");
        Intrinsics.checkNotNullParameter(generalEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(trackListProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Intrinsics.checkNotNullParameter(playbackControl, "localPlaybackService");
        Intrinsics.checkNotNullParameter(playerImpl, "localPlayer");
        Intrinsics.checkNotNullParameter(sourceLoader, "remoteSourceLoader");
        Intrinsics.checkNotNullParameter(remotePlayer, "remotePlayer");
        Intrinsics.checkNotNullParameter(castEventEmitter, "castEventEmitter");
        this.store = stateStore2;
        this.eventEmitter = generalEmitter;
        this.sourceProvider = trackListProvider;
        this.playlist = playlist;
        this.localPlaybackService = playbackControl;
        this.localPlayer = playerImpl;
        this.sourceLoader = sourceLoader;
        this.remotePlayer = remotePlayer;
        this.castEventEmitter = castEventEmitter;
        // Listeners are only added here and never removed in this class, so the coordinator stays
        // subscribed as long as the emitters keep them.
        generalEmitter.addEventListener(Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class), new PlayingListener(this));
        generalEmitter.addEventListener(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStarted.class), new CastStartedListener(this));
        generalEmitter.addEventListener(Reflection.getOrCreateKotlinClass(PlayerEvent.CastWaitingForDevice.class), new CastWaitingForDeviceListener(this));
        castEventEmitter.subscribe(Reflection.getOrCreateKotlinClass(PrivateCastEvent.CastStopping.class), new CastStoppingListener(this));
    }

    /**
     * Static bridges let the nested listener classes reach the private handlers.
     */
    public static final void access$onCastStarted(CastPlaybackCoordinator castPlaybackCoordinator) {
        castPlaybackCoordinator.onCastStarted();
    }

    public static final void access$onCastStopping(CastPlaybackCoordinator castPlaybackCoordinator) {
        castPlaybackCoordinator.onCastStopping();
    }

    private final void onCastStarted() {
        CastSourceLoader castSourceLoader = this.sourceLoader;
        // The full track list is sent. CastSourceLoader chooses the start index from the default
        // track's position in this list.
        PlaylistConfig playlistConfig = new PlaylistConfig(this.sourceProvider.getTracks());
        double playbackSpeed = this.localPlayer.playbackService.getPlaybackSpeed();
        Source defaultTrack = this.sourceProvider.getDefaultTrack();
        // Boxing the primitive flag means autoplay is never null. The loader therefore always uses
        // this value and never falls back to the player's autoplay setting.
        Boolean bool = this.playingBeforeCast;
        // Resume from the local position once playback has started, otherwise use the configured start time
        Double startTime;
        if (this.hasPlayed) {
            startTime = Double.valueOf(this.localPlayer.getCurrentTime());
        } else if (defaultTrack != null) {
            SourceConfig sourceConfig = defaultTrack.getConfig();
            SourceOptions sourceOptions = sourceConfig != null ? sourceConfig.getOptions() : null;
            startTime = sourceOptions != null ? SourceDurations.getStartOffset(sourceOptions) : null;
        } else {
            startTime = null;
        }
        // Mask 40 is 32 + 8, so neither bit 4 nor bit 16 is set, and load$default keeps both the
        // autoplay flag and the start time given here. The start index is left null and forceLoad
        // is false. A null startTime is resolved again by the loader from the default track's
        // options.
        CastSourceLoader.load$default(castSourceLoader, playlistConfig, playbackSpeed, bool, startTime, 40);
    }

    private final void onCastStopping() {
        // Local playback is only resumed if the stored state is active and the app is in the
        // foreground, so a paused player stays paused when casting ends.
        if (PlaybackStateKt.isActive(this.store.getPlaybackState().playback.getValue()) && !this.store.getPlayerState().isAppInBackground.getValue().booleanValue()) {
            this.localPlaybackService.play();
        }
        // Position is copied back from the receiver: live streams use its time-shift offset,
        // on-demand streams its current time. With a default track, the seek goes through the
        // playlist so it targets that source. Without one, the local player seeks directly.
        InternalSource internalSource = this.sourceProvider.getDefaultTrack();
        if (internalSource == null) {
            if (remotePlayer.isLive()) {
                localPlayer.timeShift(remotePlayer.getTimeShift());
            }
            else {
                localPlayer.seek(remotePlayer.getCurrentTime());
            }
        }
        else if (remotePlayer.isLive()) {
            localPlayer.timeShift(remotePlayer.getTimeShift());
        }
        else {
            playlist.seek(internalSource, remotePlayer.getCurrentTime());
        }
    }

    public static final class PlayingListener extends FunctionReferenceImpl implements Function1 {
        public PlayingListener(Object receiver) {
            super(1, receiver, CastPlaybackCoordinator.class, "onPlaying", "onPlaying(Lcom/bitmovin/player/api/event/PlayerEvent$Playing;)V", 0);
        }

        @Override
        public final Object invoke(Object event) {
            // Only the flag matters here; the event's content is ignored.
            Intrinsics.checkNotNullParameter((PlayerEvent.Playing) event, "p0");
            ((CastPlaybackCoordinator) this.receiver).hasPlayed = true;
            return Unit.INSTANCE;
        }
    }

    public static final class CastStartedListener extends FunctionReferenceImpl implements Function1 {
        public CastStartedListener(Object receiver) {
            super(1, receiver, CastPlaybackCoordinator.class, "onCastStarted",
                    "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
        }

        @Override
        public final Object invoke(Object event) {
            Intrinsics.checkNotNullParameter((PlayerEvent.CastStarted) event, "p0");
            CastPlaybackCoordinator.access$onCastStarted((CastPlaybackCoordinator) this.receiver);
            return Unit.INSTANCE;
        }
    }

    public static final class CastWaitingForDeviceListener extends FunctionReferenceImpl implements Function1 {
        public CastWaitingForDeviceListener(Object receiver) {
            super(1, receiver, CastPlaybackCoordinator.class, "onCastWaitingForDevice",
                    "onCastWaitingForDevice(Lcom/bitmovin/player/api/event/PlayerEvent$CastWaitingForDevice;)V", 0);
        }

        @Override
        public final Object invoke(Object event) {
            Intrinsics.checkNotNullParameter((PlayerEvent.CastWaitingForDevice) event, "p0");
            CastPlaybackCoordinator coordinator = (CastPlaybackCoordinator) this.receiver;
            // The play state is read before pausing, so it reflects playback as it was when
            // casting was requested.
            coordinator.playingBeforeCast = coordinator.localPlayer.isPlaying();
            coordinator.localPlaybackService.pause();
            return Unit.INSTANCE;
        }
    }

    public static final class CastStoppingListener extends FunctionReferenceImpl implements Function1 {
        public CastStoppingListener(Object receiver) {
            super(1, receiver, CastPlaybackCoordinator.class, "onCastStopping",
                    "onCastStopping(Lcom/bitmovin/player/event/PrivateCastEvent$CastStopping;)V", 0);
        }

        @Override
        public final Object invoke(Object event) {
            Intrinsics.checkNotNullParameter((PrivateCastEvent.CastStopping) event, "p0");
            CastPlaybackCoordinator.access$onCastStopping((CastPlaybackCoordinator) this.receiver);
            return Unit.INSTANCE;
        }
    }
}

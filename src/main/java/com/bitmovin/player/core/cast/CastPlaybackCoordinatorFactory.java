/*
 * Dagger factory for CastPlaybackCoordinator that keeps one provider per constructor dependency
 * and resolves all nine on each get call.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.events.PrivateCastEventEmitter;
import com.bitmovin.player.core.playlist.Playlist;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.source.PlayerImpl;
import com.bitmovin.player.core.source.RemotePlayer;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastPlaybackCoordinatorFactory implements Factory {
    private final Provider<PrivateCastEventEmitter> castEventEmitterProvider;
    private final Provider<GeneralEmitter> eventEmitterProvider;
    private final Provider<PlayerImpl> localPlayerProvider;
    private final Provider<PlaybackControl> playbackControlProvider;
    private final Provider<Playlist> playlistProvider;
    private final Provider<RemotePlayer> remotePlayerProvider;
    private final Provider<CastSourceLoader> remoteSourceLoaderProvider;
    private final Provider<StateStore2> storeProvider;
    /**
     * Provider of the TrackListProvider that the coordinator stores as sourceProvider.
     */
    private final Provider<TrackListProvider> sourceProviderProvider;

    /**
     * The numbered parameters arrive in the coordinator's constructor order. That order is store,
     * event emitter, track list provider, playlist, playback control, local player, source loader,
     * remote player, cast event emitter. get passes the resolved values back in the same order.
     */
    public CastPlaybackCoordinatorFactory(Provider<StateStore2> provider, Provider<GeneralEmitter> provider2, Provider<TrackListProvider> provider3, Provider<Playlist> provider4, Provider<PlaybackControl> provider5, Provider<PlayerImpl> provider6, Provider<CastSourceLoader> provider7, Provider<RemotePlayer> provider8, Provider<PrivateCastEventEmitter> provider9) {
        this.storeProvider = provider;
        this.eventEmitterProvider = provider2;
        this.sourceProviderProvider = provider3;
        this.playlistProvider = provider4;
        this.playbackControlProvider = provider5;
        this.localPlayerProvider = provider6;
        this.remoteSourceLoaderProvider = provider7;
        this.remotePlayerProvider = provider8;
        this.castEventEmitterProvider = provider9;
    }

    @Override
    public final Object get() {
        // Each call builds a new coordinator, and each one registers its own four event listeners
        // in its constructor. Calling get more than once therefore leaves several coordinators
        // reacting to the same cast events.
        return new CastPlaybackCoordinator(this.storeProvider.get(), this.eventEmitterProvider.get(), this.sourceProviderProvider.get(), this.playlistProvider.get(), this.playbackControlProvider.get(), this.localPlayerProvider.get(), this.remoteSourceLoaderProvider.get(), this.remotePlayerProvider.get(), this.castEventEmitterProvider.get());
    }
}

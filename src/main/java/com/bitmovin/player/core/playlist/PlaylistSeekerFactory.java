/*
 * Dagger factory that builds PlaylistSeeker instances from eight injected providers. The
 * constructor and create only store the providers; nothing is resolved until get. get resolves
 * every provider in declaration order and passes seven of the results into the seeker's
 * constructor, in the order that constructor expects. Each call yields a fresh seeker; this class
 * does no caching.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.cast.CastSourceLoader;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.source.SourceFactoryConfig;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.source.TrackRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistSeekerFactory implements Factory<PlaylistSeeker> {
    public final Provider<StateStore2> storeProvider;
    public final Provider<TrackRegistry> sourceRegistryProvider;
    public final Provider<TrackListProvider> sourceProviderProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<SourceFactoryConfig> localSourceLoaderProvider;
    /**
     * Holds the provider passed as remoteSourceLoader, typed CastSourceLoader, under this field
     * name.
     */
    public final Provider<CastSourceLoader> playbackConfigProvider;
    public final Provider<PlaybackControl> localPlaybackServiceProvider;
    public final Provider<PlaybackControl> remotePlaybackServiceProvider;

    public PlaylistSeekerFactory(Provider<StateStore2> store, Provider<TrackRegistry> registry, Provider<TrackListProvider> sourceProvider, Provider<GeneralEmitter> emitter, Provider<SourceFactoryConfig> localSourceLoader, Provider<CastSourceLoader> remoteSourceLoader, Provider<PlaybackControl> localPlaybackService, Provider<PlaybackControl> remotePlaybackService) {
        storeProvider = store;
        sourceRegistryProvider = registry;
        sourceProviderProvider = sourceProvider;
        eventEmitterProvider = emitter;
        localSourceLoaderProvider = localSourceLoader;
        playbackConfigProvider = remoteSourceLoader;
        localPlaybackServiceProvider = localPlaybackService;
        remotePlaybackServiceProvider = remotePlaybackService;
    }

    @Override
    public final PlaylistSeeker get() {
        StateStore2 store = storeProvider.get();
        TrackRegistry sourceRegistry = sourceRegistryProvider.get();
        TrackListProvider sourceProvider = sourceProviderProvider.get();
        GeneralEmitter eventEmitter = eventEmitterProvider.get();
        SourceFactoryConfig localSourceLoader = localSourceLoaderProvider.get();
        // resolved, but not handed to the seeker
        playbackConfigProvider.get();
        PlaybackControl localPlaybackService = localPlaybackServiceProvider.get();
        // Local and remote controls share the PlaybackControl type, so swapping their arguments
        // would still compile but would send Connected-state seeks to the local control.
        PlaybackControl remotePlaybackService = remotePlaybackServiceProvider.get();
        return new PlaylistSeeker(store, sourceRegistry, sourceProvider, eventEmitter, localSourceLoader, localPlaybackService, remotePlaybackService);
    }

    /**
     * Static entry point mirroring the constructor; its arguments keep the same order, including
     * the two same-typed PlaybackControl providers at the end.
     */
    public static PlaylistSeekerFactory create(Provider<StateStore2> store,
                                               Provider<TrackRegistry> registry,
                                               Provider<TrackListProvider> sourceProvider,
                                               Provider<GeneralEmitter> emitter,
                                               Provider<SourceFactoryConfig> localSourceLoader,
                                               Provider<CastSourceLoader> remoteSourceLoader,
                                               Provider<PlaybackControl> localPlaybackService,
                                               Provider<PlaybackControl> remotePlaybackService) {
        return new PlaylistSeekerFactory(store, registry, sourceProvider, emitter, localSourceLoader, remoteSourceLoader, localPlaybackService, remotePlaybackService);
    }
}

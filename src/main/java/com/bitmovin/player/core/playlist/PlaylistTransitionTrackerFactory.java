/*
 * Dagger factory creating a new PlaylistTransitionTracker on every get call from four injected
 * providers. Because the tracker registers its listener during construction, every instance this
 * produces is attached to the engine until disposed.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.source.TrackListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistTransitionTrackerFactory implements Factory<PlaylistTransitionTracker> {
    public final Provider<StateStore2> storeProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<TrackListProvider> sourceProviderProvider;

    public PlaylistTransitionTrackerFactory(Provider<StateStore2> provider,
                                            Provider<PlayerEngine> provider2,
                                            Provider<GeneralEmitter> provider3,
                                            Provider<TrackListProvider> provider4) {
        storeProvider = provider;
        exoPlayerProvider = provider2;
        eventEmitterProvider = provider3;
        sourceProviderProvider = provider4;
    }

    @Override
    public final PlaylistTransitionTracker get() {
        // Providers are resolved in constructor order and passed positionally as store, engine,
        // emitter and source provider.
        return new PlaylistTransitionTracker(storeProvider.get(), exoPlayerProvider.get(),
                eventEmitterProvider.get(), sourceProviderProvider.get());
    }
}

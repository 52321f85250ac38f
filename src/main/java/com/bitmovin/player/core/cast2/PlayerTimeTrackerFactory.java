package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

/**
 * Builds a new PlayerTimeTracker on each get(), resolving store, source and engine from their
 * providers at that moment.
 */
public final class PlayerTimeTrackerFactory implements ll.b_2 {
    public final Provider<StateStore2> storeProvider;
    public final Provider<TrackListProvider> sourceProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;

    public PlayerTimeTrackerFactory(Provider<StateStore2> storeProvider, Provider<TrackListProvider> sourceProvider,
            Provider<PlayerEngine> exoPlayerProvider) {
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    @Override
    public Object get() {
        return new PlayerTimeTracker(storeProvider.get(), sourceProvider.get(), exoPlayerProvider.get());
    }
}

/*
 * Factory whose get call builds a new SourceRepository from the current values of a StateStore2
 * provider and a TrackRegistry provider.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

public final class LocalStateFactory implements ll.b_2 {
    public final Provider<StateStore2> storeProvider;
    public final Provider<TrackRegistry> localStateProvider;

    public LocalStateFactory(Provider<StateStore2> storeProvider, Provider<TrackRegistry> localStateProvider) {
        this.storeProvider = storeProvider;
        this.localStateProvider = localStateProvider;
    }

    @Override
    public final Object get() {
        return new SourceRepository(this.storeProvider.get(), this.localStateProvider.get());
    }
}

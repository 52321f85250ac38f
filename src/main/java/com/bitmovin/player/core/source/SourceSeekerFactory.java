package com.bitmovin.player.core.source;

import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

public final class SourceSeekerFactory implements ll.b_2 {
    public final Provider<StateStore2> storeProvider;

    public SourceSeekerFactory(Provider<StateStore2> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Builds a new SourceSeeker per call and reads the store from the provider at that moment.
        return new SourceSeeker(storeProvider.get());
    }
}

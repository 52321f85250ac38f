/*
 * Creates a DefaultTrackParametersResolver from a store and a track list provider, asking each
 * injected Provider for its value on every get call, so each call yields a new resolver built from
 * whatever those providers return at that moment.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.StateStore;

import javax.inject.Provider;

public final class DefaultTrackParametersResolverProvider implements ll.b_2 {

    public final Provider<StateStore> storeProvider;
    public final Provider<TrackListProvider> sourceProviderProvider;

    public DefaultTrackParametersResolverProvider(
            Provider<StateStore> storeProvider,
            Provider<TrackListProvider> sourceProviderProvider) {
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    @Override
    public final Object get() {
        return new DefaultTrackParametersResolver(
                storeProvider.get(),
                sourceProviderProvider.get());
    }
}

package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.SourceStore;

import javax.inject.Provider;

public final class DefaultTrackParametersResolverProvider implements ll.b_2 {

    public final Provider<SourceStore> storeProvider;
    public final Provider<TrackListProvider> sourceProviderProvider;

    public DefaultTrackParametersResolverProvider(
            Provider<SourceStore> storeProvider,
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

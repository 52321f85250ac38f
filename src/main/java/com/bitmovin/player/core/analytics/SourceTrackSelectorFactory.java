/*
 * Builds a SourceTrackSelector from the source id and SourceStore pulled from its two providers.
 */
package com.bitmovin.player.core.analytics;

import javax.inject.Provider;

import com.bitmovin.player.core.sourceactions.SourceStore;

public final class SourceTrackSelectorFactory implements ll.b_2 {
    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStore> sourceStoreProvider;

    public SourceTrackSelectorFactory(Provider<String> sourceIdProvider, Provider<SourceStore> sourceStoreProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.sourceStoreProvider = sourceStoreProvider;
    }

    /**
     * Each call reads both providers again and returns a new selector, typed as Object.
     */
    @Override
    public final Object get() {
        String str = this.sourceIdProvider.get();
        SourceStore sourceStore = this.sourceStoreProvider.get();
        return new SourceTrackSelector(str, sourceStore);
    }
}

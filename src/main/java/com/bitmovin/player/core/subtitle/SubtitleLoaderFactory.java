/*
 * Builds a ForcedSubtitleTrackProcessor from the current source id, a source store and a scope
 * provider. Every get() call reads the three providers afresh, in id, store, scope order, and
 * returns a new processor; the factory keeps no state beyond the providers.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

public final class SubtitleLoaderFactory implements ll.b_2 {

    public final Provider<String> sourceIdProvider;

    public final Provider<SourceStore2> configStoreProvider;

    public final Provider<ScopeProvider> scopeProvider;


    public SubtitleLoaderFactory(Provider<String> sourceIdProvider, Provider<SourceStore2> configStoreProvider, Provider<ScopeProvider> scopeProvider) {

        this.sourceIdProvider = sourceIdProvider;
        this.configStoreProvider = configStoreProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {

        String sourceId = this.sourceIdProvider.get();
        SourceStore2 configStore = this.configStoreProvider.get();
        ScopeProvider scope = this.scopeProvider.get();
        return new ForcedSubtitleTrackProcessor(sourceId, configStore, scope);
    }
}

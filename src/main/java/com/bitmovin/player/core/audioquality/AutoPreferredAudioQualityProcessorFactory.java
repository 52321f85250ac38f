package com.bitmovin.player.core.audioquality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

/**
 * Each get() builds a new processor from the source id, store and scope the providers return at
 * that moment.
 */
public final class AutoPreferredAudioQualityProcessorFactory implements ll.b_2 {
    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStore2> storeProvider;
    public final Provider<ScopeProvider> scopeProvider;

    public AutoPreferredAudioQualityProcessorFactory(Provider<String> sourceIdProvider, Provider<SourceStore2> storeProvider,
            Provider<ScopeProvider> scopeProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        return new AutoPreferredAudioQualityProcessor(sourceIdProvider.get(), storeProvider.get(), scopeProvider.get());
    }
}

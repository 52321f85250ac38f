package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.sourceactions.SourceStore;

import javax.inject.Provider;

/**
 * Each get() builds a new SelectedAudioProcessor from the values the three providers return at
 * that moment. Nothing is cached.
 */
public final class SelectedAudioProcessorFactory implements ll.b_2 {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<SourceStore> storeProvider;
    public final Provider<SourceEventEmitter> eventEmitterProvider;

    public SelectedAudioProcessorFactory(Provider<ScopeProvider> scopeProvider, Provider<SourceStore> storeProvider,
            Provider<SourceEventEmitter> eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public Object get() {
        return new SelectedAudioProcessor(scopeProvider.get(), storeProvider.get(), eventEmitterProvider.get());
    }
}

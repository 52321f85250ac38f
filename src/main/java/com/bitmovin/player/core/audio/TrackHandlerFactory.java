/*
 * Dagger factory that builds a new AvailableAudioProcessor on each get, from a ScopeProvider, a
 * SourceStore2 and a SourceEventEmitter2.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrackHandlerFactory implements Factory {

    public final Provider<ScopeProvider> scopeProviderSource;

    public final Provider<SourceStore2> sourceScopeProvider;

    public final Provider<SourceEventEmitter2> sourceStateProvider;

    public TrackHandlerFactory(Provider<ScopeProvider> scopeProviderSource, Provider<SourceStore2> sourceScopeProvider, Provider<SourceEventEmitter2> sourceStateProvider) {
        this.scopeProviderSource = scopeProviderSource;
        this.sourceScopeProvider = sourceScopeProvider;
        this.sourceStateProvider = sourceStateProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // What each provider supplies is shown by its type, not its field name: ScopeProvider,
        // SourceStore2, then SourceEventEmitter2, the order passed to AvailableAudioProcessor
        // here.
        return new AvailableAudioProcessor(this.scopeProviderSource.get(), this.sourceScopeProvider.get(), this.sourceStateProvider.get());
    }
}

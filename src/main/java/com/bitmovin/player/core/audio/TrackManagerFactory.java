/*
 * Dagger factory that builds a new PreferredAudioProcessor on each get, from a SourceStore2, a
 * PlayerTrackSelector and a ScopeProvider.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrackManagerFactory implements Factory {
    public final Provider<SourceStore2> sourceStoreProvider;
    public final Provider<PlayerTrackSelector> trackSelectorProvider;
    public final Provider<ScopeProvider> scopeProviderProvider;

    public TrackManagerFactory(Provider<SourceStore2> sourceStoreProvider, Provider<PlayerTrackSelector> trackSelectorProvider, Provider<ScopeProvider> scopeProviderProvider) {
        this.sourceStoreProvider = sourceStoreProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.scopeProviderProvider = scopeProviderProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Arguments are passed in the order the fields are declared; each provider is asked on
        // every call.
        return new PreferredAudioProcessor(this.sourceStoreProvider.get(), this.trackSelectorProvider.get(), this.scopeProviderProvider.get());
    }
}

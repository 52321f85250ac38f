/*
 * Builds DefaultDrmService instances for dependency injection. The five providers are stored, and
 * each get call pulls a fresh value from every provider and passes them in constructor order. Any
 * caching or reuse of those values depends on the providers themselves. The static create method
 * is a plain alternative to the constructor that takes the same arguments.
 */
package com.bitmovin.player.core.drm2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultDrmServiceFactory implements Factory {
    public final Provider<SourceEventEmitter2> eventEmitterProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;
    public final Provider<ScopeProvider> scopeProviderProvider;
    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStore2> storeProvider;

    public DefaultDrmServiceFactory(Provider<String> sourceIdProvider, Provider<ScopeProvider> scopeProviderProvider, Provider<SourceStore2> storeProvider, Provider<SourceEventEmitter2> eventEmitterProvider, Provider<PlayerEngine> exoPlayerProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    /**
     * Constructs a new service on every call. Because that constructor attaches its collector
     * immediately, each result must eventually be disposed.
     */
    public final Object get() {
        return new DefaultDrmService((String) this.sourceIdProvider.get(), (ScopeProvider) this.scopeProviderProvider.get(), (SourceStore2) this.storeProvider.get(), (SourceEventEmitter2) this.eventEmitterProvider.get(), (PlayerEngine) this.exoPlayerProvider.get());
    }

    public static DefaultDrmServiceFactory create(Provider<String> sourceIdProvider, Provider<ScopeProvider> scopeProviderProvider, Provider<SourceStore2> storeProvider, Provider<SourceEventEmitter2> eventEmitterProvider, Provider<PlayerEngine> exoPlayerProvider) {
        return new DefaultDrmServiceFactory(sourceIdProvider, scopeProviderProvider, storeProvider, eventEmitterProvider, exoPlayerProvider);
    }
}

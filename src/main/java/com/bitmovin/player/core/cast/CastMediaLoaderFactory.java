/*
 * Dagger factory for CastMediaLoader that holds one provider per constructor dependency. It
 * resolves them on every get call, so each call builds a new loader, and with it a new coroutine
 * scope, from whatever instances the providers return at that moment.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source3.HandlerClockFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastMediaLoaderFactory implements Factory {
    public final Provider<HandlerClockFactory> dependencyCreatorProvider;
    public final Provider<ScopeProvider> scopeProviderProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;

    public CastMediaLoaderFactory(Provider<HandlerClockFactory> dependencyCreatorProvider, Provider<ScopeProvider> scopeProviderProvider, Provider<GeneralEmitter> eventEmitterProvider) {
        this.dependencyCreatorProvider = dependencyCreatorProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public Object get() {
        // Provider order matches the loader's constructor: dependency creator, scope provider,
        // then event emitter.
        return new CastMediaLoader(this.dependencyCreatorProvider.get(),
                this.scopeProviderProvider.get(),
                this.eventEmitterProvider.get());
    }
}

/*
 * Injection factory that resolves a scope provider, a store, an event emitter and the Cast
 * framework context from four providers. It combines them into a RemoteVolumeProcessingService.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.sourceactions.BaseStore;
import com.google.android.gms.cast.framework.CastContext;
import inject.InjectionFactory;

import javax.inject.Provider;

/**
 * castProvider supplies the control store provider. Each get() returns a new RemoteVolumeProcessingService.
 */
public final class CastSessionControllerFactory implements InjectionFactory {
    public final Provider<CastContext> castContextProvider;
    public final Provider<BaseStore> castProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<ScopeProvider> scopeProvider;

    /**
     * The parameter order differs from the field order, so callers must pass the scope, then the
     * store, then the emitter, then the cast context.
     */
    public CastSessionControllerFactory(Provider<ScopeProvider> scopeProvider, Provider<BaseStore> castProvider, Provider<GeneralEmitter> eventEmitterProvider, Provider<CastContext> castContextProvider) {
        this.scopeProvider = scopeProvider;
        this.castProvider = castProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.castContextProvider = castContextProvider;
    }

    @Override
    public final Object get() {
        // The four providers are resolved in constructor order on every call, and the factory
        // caches none of the results.
        ScopeProvider scope = this.scopeProvider.get();
        BaseStore controlStoreProvider = this.castProvider.get();
        GeneralEmitter eventEmitter = this.eventEmitterProvider.get();
        CastContext castContext = this.castContextProvider.get();
        // The argument order must match the service's constructor: scope, store, emitter, then
        // context.
        return new RemoteVolumeProcessingService(scope, controlStoreProvider, eventEmitter, castContext);
    }
}

package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.sourceactions.ControlStoreProvider;
import cast.session.CastManager;
import inject.InjectionFactory;

import javax.inject.Provider;

/**
 * castProvider supplies the control store provider. Each get() returns a new TimelineController.
 */
public final class CastSessionControllerFactory implements InjectionFactory {
    public final Provider<CastManager> castContextProvider;
    public final Provider<ControlStoreProvider> castProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<ScopeProvider> scopeProvider;

    public CastSessionControllerFactory(Provider<ScopeProvider> scopeProvider, Provider<ControlStoreProvider> castProvider, Provider<GeneralEmitter> eventEmitterProvider, Provider<CastManager> castContextProvider) {
        this.scopeProvider = scopeProvider;
        this.castProvider = castProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.castContextProvider = castContextProvider;
    }

    @Override
    public final Object get() {
        ScopeProvider scope = this.scopeProvider.get();
        ControlStoreProvider controlStoreProvider = this.castProvider.get();
        GeneralEmitter eventEmitter = this.eventEmitterProvider.get();
        CastManager castContext = this.castContextProvider.get();
        // Argument order is scope, control store provider, emitter, cast manager.
        return new TimelineController(scope, controlStoreProvider, eventEmitter, castContext);
    }
}

/*
 * Injection factory whose get() resolves the Cast context, the event emitter and the source list
 * provider, and builds a new CastSourceManager from them. Building the manager subscribes it to
 * cast events and tries an initial mapping.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastContext;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.TrackListProvider;
import inject.InjectionFactory;

import javax.inject.Provider;

public final class CastSourceManagerFactory implements InjectionFactory {
    public final Provider<CastContext> castContextProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    /**
     * Supplies the TrackListProvider whose sources are paired with Cast queue items.
     */
    public final Provider<TrackListProvider> sourceProviderProvider;

    public CastSourceManagerFactory(Provider<CastContext> castContextProvider, Provider<GeneralEmitter> eventEmitterProvider, Provider<TrackListProvider> sourceProviderProvider) {
        this.castContextProvider = castContextProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    @Override
    public final Object get() {
        // Resolved on each call, so every get() yields a separate manager with its own event
        // subscriptions.
        CastContext castContext = this.castContextProvider.get();
        GeneralEmitter eventEmitter = this.eventEmitterProvider.get();
        TrackListProvider sourceProvider = this.sourceProviderProvider.get();
        return new CastSourceManager(castContext, eventEmitter, sourceProvider);
    }
}

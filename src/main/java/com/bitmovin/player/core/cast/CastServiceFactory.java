/*
 * Injection factory that builds a new CastSessionTracker on each get(). It pulls an event emitter
 * and a playlist transitioning service from their providers and passes them to the tracker in that
 * order.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playlist.PlaylistTransitioningService;
import inject.InjectionFactory;

import javax.inject.Provider;

public final class CastServiceFactory implements InjectionFactory {
    public final Provider<GeneralEmitter> eventEmitterProvider;
    /**
     * Supplies the PlaylistTransitioningService that is passed as the tracker's second argument.
     */
    public final Provider<PlaylistTransitioningService> sourceProviderProvider;

    public CastServiceFactory(Provider<GeneralEmitter> eventEmitterProvider, Provider<PlaylistTransitioningService> sourceProviderProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    @Override
    public final Object get() {
        // Both providers are resolved here at get() time, not when the factory is built.
        GeneralEmitter eventEmitter = this.eventEmitterProvider.get();
        PlaylistTransitioningService transitioningService = this.sourceProviderProvider.get();
        return new CastSessionTracker(eventEmitter, transitioningService);
    }
}

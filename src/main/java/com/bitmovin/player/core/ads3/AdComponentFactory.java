/*
 * Builds a new DefaultImaAdBreakTranslator on each get call, pulling a scope provider, an event
 * emitter and an ad event relay provider from its three injected providers.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;

import javax.inject.Provider;

import ll.b_2;

final public class AdComponentFactory implements b_2 {

    public final Provider <ScopeProvider> scopeProvider;

    public final Provider <GeneralEmitter>eventBusProvider;

    /**
     * Holds any ImaAdEventRelayProvider; AdItemStateManager is one class that implements it.
     */
    public final Provider <ImaAdEventRelayProvider> adItemStateManagerProvider;

    public AdComponentFactory(Provider<ScopeProvider> scopeProvider,
                              Provider<GeneralEmitter> eventBusProvider,
                              Provider<ImaAdEventRelayProvider> adItemStateManagerProvider) {

        this.scopeProvider = scopeProvider;
        this.eventBusProvider = eventBusProvider;
        this.adItemStateManagerProvider = adItemStateManagerProvider;
    }


    @Override
    public Object get() {
        // The providers are read here rather than in the constructor, so each translator receives
        // whatever they return at call time.
        return new DefaultImaAdBreakTranslator(
                scopeProvider.get(),
                eventBusProvider.get(),
                adItemStateManagerProvider.get()
        );
    }
}

/*
 * Dagger factory that creates a new CastSessionManagerListener on every get call. It resolves the
 * state store, general event emitter and private cast event emitter providers in the order the
 * constructor takes them. Each listener it builds is separate, so registering two would dispatch
 * every state change and event twice.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.events.PrivateCastEventEmitter;
import com.bitmovin.player.core.sourceactions.StateStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastSessionManagerListenerFactory implements Factory {
    public final Provider<StateStore> storeProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<PrivateCastEventEmitter> castEventEmitterProvider;

    public CastSessionManagerListenerFactory(Provider<StateStore> storeProvider, Provider<GeneralEmitter> eventEmitterProvider, Provider<PrivateCastEventEmitter> castEventEmitterProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.castEventEmitterProvider = castEventEmitterProvider;
    }

    @Override
    public Object get() {
        return new CastSessionManagerListener(this.storeProvider.get(),
                this.eventEmitterProvider.get(),
                this.castEventEmitterProvider.get());
    }
}

/*
 * Dagger factory that produces a CastSessionManager, not a session, from five providers: cast
 * context, media client callback, private cast event emitter, general event emitter and handler.
 * Each get call resolves every provider again and builds a new manager.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.events.PrivateCastEventEmitter;
import com.google.android.gms.cast.framework.CastContext;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastSessionFactory implements Factory {
    public final Provider<CastContext> castContextProvider;
    public final Provider<CastMediaClientCallback> listenerProvider;
    public final Provider<PrivateCastEventEmitter> castEventEmitterProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<Handler> handlerProvider;

    public CastSessionFactory(Provider<CastContext> castContextProvider, Provider<CastMediaClientCallback> listenerProvider, Provider<PrivateCastEventEmitter> castEventEmitterProvider, Provider<GeneralEmitter> eventEmitterProvider, Provider<Handler> handlerProvider) {
        this.castContextProvider = castContextProvider;
        this.listenerProvider = listenerProvider;
        this.castEventEmitterProvider = castEventEmitterProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object get() {
        // The cast context is cast to the type the manager's constructor takes; a context of any
        // other type fails here with ClassCastException.
        return new CastSessionManager(
                (mb.b_2) this.castContextProvider.get(),
                this.listenerProvider.get(),
                this.castEventEmitterProvider.get(),
                this.eventEmitterProvider.get(),
                this.handlerProvider.get());
    }
}

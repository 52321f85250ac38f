/*
 * Dependency-injection factory: each get() call fetches the Handler from the provider and builds a
 * new PrivateCastEventEmitterImpl with it.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateCastEventEmitterFactory implements Factory {

    public final Provider<Handler> handlerProvider;

    public PrivateCastEventEmitterFactory(Provider<Handler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        Handler mainHandler = this.handlerProvider.get();
        return new PrivateCastEventEmitterImpl(mainHandler);
    }
}

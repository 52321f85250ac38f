package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new CastPlayerStateBinder on every get call from the store and
 * messaging service providers. Because the binder subscribes in its constructor, each call adds
 * another subscription to the service.
 */
public final class CastPlayerStateBinderFactory implements Factory {
    public final Provider<StateStore2> storeProvider;
    public final Provider<CastMessagingService> castMessagingServiceProvider;

    public CastPlayerStateBinderFactory(Provider<StateStore2> storeProvider, Provider<CastMessagingService> castMessagingServiceProvider) {
        this.storeProvider = storeProvider;
        this.castMessagingServiceProvider = castMessagingServiceProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CastPlayerStateBinder(
                this.storeProvider.get(),
                this.castMessagingServiceProvider.get());
    }
}

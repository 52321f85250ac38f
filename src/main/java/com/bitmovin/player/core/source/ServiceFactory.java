/*
 * Builds a CastPlayerController for injection. The constructor only stores the eight providers.
 * Each get() call resolves all of them and passes the results by position to a new controller, so
 * every call returns a separate instance. When a dependency is added or removed, the argument
 * order must stay in step with CastPlayerController's constructor.
 */
package com.bitmovin.player.core.source;

import android.os.Handler;

import javax.inject.Provider;

import inject.InstanceFactory;

public final class ServiceFactory implements InstanceFactory {
    public final Provider<com.bitmovin.player.core.sourceactions.StateStore2> storeProvider;
    public final Provider<TrackListProvider> sourceProviderProvider;
    public final Provider<com.bitmovin.player.core.cast.CastSourceLoader> castSourceLoaderProvider;
    public final Provider<mb.b_2> castContextProvider;
    public final Provider<com.bitmovin.player.core.cast.CastMessagingService> castMessagingServiceProvider;
    public final Provider<Handler> handlerProvider;
    public final Provider<com.bitmovin.player.core.events.GeneralEmitter> eventEmitterProvider;
    public final Provider<PlayerEnvironment> configServiceProvider;

    /**
     * The parameters map one-to-one onto the fields below, and provider6 supplies the Android
     * Handler that is given to the controller.
     */
    public ServiceFactory(Provider<com.bitmovin.player.core.sourceactions.StateStore2> provider, Provider<TrackListProvider> provider2, Provider<com.bitmovin.player.core.cast.CastSourceLoader> provider3, Provider<mb.b_2> provider4, Provider<com.bitmovin.player.core.cast.CastMessagingService> provider5, Provider<Handler> provider6, Provider<com.bitmovin.player.core.events.GeneralEmitter> provider7, Provider<PlayerEnvironment> provider8) {
        this.storeProvider = provider;
        this.sourceProviderProvider = provider2;
        this.castSourceLoaderProvider = provider3;
        this.castContextProvider = provider4;
        this.castMessagingServiceProvider = provider5;
        this.handlerProvider = provider6;
        this.eventEmitterProvider = provider7;
        this.configServiceProvider = provider8;
    }

    @Override
    public final Object get() {
        // Every provider is called before the controller is built, so a provider that throws stops
        // creation before any controller exists.
        com.bitmovin.player.core.sourceactions.StateStore2 store = this.storeProvider.get(); TrackListProvider sourceProvider = this.sourceProviderProvider.get(); com.bitmovin.player.core.cast.CastSourceLoader castSourceLoader = this.castSourceLoaderProvider.get(); mb.b_2 castContext = this.castContextProvider.get(); com.bitmovin.player.core.cast.CastMessagingService castMessagingService = this.castMessagingServiceProvider.get(); Handler handler = this.handlerProvider.get(); com.bitmovin.player.core.events.GeneralEmitter eventEmitter = this.eventEmitterProvider.get(); PlayerEnvironment configService = this.configServiceProvider.get();
        return new CastPlayerController(store, sourceProvider, castSourceLoader, castContext, castMessagingService, handler, eventEmitter, configService);
    }
}

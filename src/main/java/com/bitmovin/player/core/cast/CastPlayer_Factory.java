/*
 * Injection factory for CastPlayer. It stores one javax.inject Provider per constructor argument.
 * On each get call it reads all six and passes them to a new CastPlayer. Nothing is cached here,
 * so whether collaborators are shared across players depends only on what each provider returns.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import javax.inject.Provider;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.TrackListProvider;

public final class CastPlayer_Factory implements ll.b_2 {
    public final Provider<mb.b_2> castContextProvider;

    public final Provider<Handler> mainHandlerProvider;

    public final Provider<GeneralEmitter> eventEmitterProvider;

    public final Provider<TrackListProvider> sourceProviderProvider;

    public final Provider<CastSessionManager> cafStateConverterProvider;

    public final Provider<CastPlaybackController> castSourcesMapperProvider;

    public CastPlayer_Factory(Provider<mb.b_2> castContext, Provider<Handler> mainHandler,
                              Provider<GeneralEmitter> eventEmitter,
                              Provider<TrackListProvider> sourceProvider,
                              Provider<CastSessionManager> cafStateConverter,
                              Provider<CastPlaybackController> castSourcesMapper) {
        this.castContextProvider = castContext;
        this.mainHandlerProvider = mainHandler;
        this.eventEmitterProvider = eventEmitter;
        this.sourceProviderProvider = sourceProvider;
        this.cafStateConverterProvider = cafStateConverter;
        this.castSourcesMapperProvider = castSourcesMapper;
    }

    @Override
    public Object get() {
        return new CastPlayer(castContextProvider.get(), mainHandlerProvider.get(),
                eventEmitterProvider.get(),
                sourceProviderProvider.get(),
                cafStateConverterProvider.get(),
                castSourcesMapperProvider.get());
    }
}

/*
 * Builds a new CastVideoQualityController on each get call from its three providers. The field
 * names do not match their types: eventEmitterProvider supplies the CastMessagingService, and
 * playerStateProvider supplies the GeneralEmitter. The controller's constructor registers cast
 * message handlers. Each call therefore adds another pair of handlers, which stay until that
 * instance is disposed.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

public final class CastVideoQualityControllerFactory implements ll.b_2 {
    public final Provider<CastMessagingService> eventEmitterProvider;
    public final Provider<GeneralEmitter> playerStateProvider;
    public final Provider<TrackListProvider> sourceProvider;

    public CastVideoQualityControllerFactory(Provider<CastMessagingService> eventEmitterProvider, Provider<GeneralEmitter> playerStateProvider, Provider<TrackListProvider> sourceProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.playerStateProvider = playerStateProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        CastMessagingService castMessagingService = this.eventEmitterProvider.get();
        GeneralEmitter generalEmitter = this.playerStateProvider.get();
        TrackListProvider source = this.sourceProvider.get();
        return new CastVideoQualityController(castMessagingService, generalEmitter, source);
    }
}

package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.PlayerEnvironment;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new CastTimeShiftProvider on every get; each instance subscribes to the receiver's
 * player state.
 */
public final class CastTimeShiftProviderFactory implements Factory<CastTimeShiftProvider> {
    /**
     * Held as providers, not instances, so nothing is resolved until get() is called.
     */
    public final Provider<CastMessagingService> castMessagingServiceProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<PlayerEnvironment> configServiceProvider;

    public CastTimeShiftProviderFactory(Provider<CastMessagingService> castMessagingServiceProvider,
            Provider<GeneralEmitter> eventEmitterProvider, Provider<PlayerEnvironment> configServiceProvider) {
        this.castMessagingServiceProvider = castMessagingServiceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.configServiceProvider = configServiceProvider;
    }

    @Override
    public CastTimeShiftProvider get() {
        // Each call resolves the three providers at that moment and passes them in constructor
        // order; nothing is cached between calls.
        return new CastTimeShiftProvider(castMessagingServiceProvider.get(), eventEmitterProvider.get(),
                configServiceProvider.get());
    }
}

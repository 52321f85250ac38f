/*
 * Builds a new TimeChangedEventEmittingService on each get() from a scope provider, the player
 * state store, the player config and the general event emitter. Every provider is resolved only
 * when get runs.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.sourceactions.StateStore2;

import di.InstanceFactory;

import javax.inject.Provider;

public final class TimeShiftManagerFactory implements InstanceFactory {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<StateStore2> storeProvider;
    /**
     * The player config is supplied directly here, not read through a PlayerEnvironment.
     */
    public final Provider<PlayerConfig> playerConfigProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;

    public TimeShiftManagerFactory(Provider<ScopeProvider> scopeProvider, Provider<StateStore2> storeProvider, Provider<PlayerConfig> playerConfigProvider, Provider<GeneralEmitter> eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        // Provider order matches the service's constructor; nothing is cached, so each call
        // returns a separate service.
        return new TimeChangedEventEmittingService(this.scopeProvider.get(), this.storeProvider.get(), this.playerConfigProvider.get(), this.eventEmitterProvider.get());
    }
}

/*
 * Factory whose get call builds a new VolumeController from the current values of four providers:
 * scope provider, store, event emitter and player engine. Each call constructs a separate
 * controller, which subscribes to the volume state as soon as it is built.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.BaseStore;

import javax.inject.Provider;

public final class VolumeControllerFactory implements ll.b_2 {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<BaseStore> storeProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;

    public VolumeControllerFactory(Provider<ScopeProvider> scopeProvider, Provider<BaseStore> storeProvider, Provider<GeneralEmitter> eventEmitterProvider, Provider<PlayerEngine> exoPlayerProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    @Override
    public final Object get() {
        return new VolumeController(this.scopeProvider.get(), this.storeProvider.get(), this.eventEmitterProvider.get(), this.exoPlayerProvider.get());
    }
}

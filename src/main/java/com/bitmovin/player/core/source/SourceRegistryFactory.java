/*
 * Factory whose get call builds a new SourceRegistry from the current values of three providers:
 * the player event emitter, the state store and the playlist configuration. Each call constructs a
 * separate registry.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

public final class SourceRegistryFactory implements ll.b_2 {
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<StateStore2> storeProvider;
    public final Provider<PlaylistConfig> playlistConfigProvider;

    public SourceRegistryFactory(Provider<GeneralEmitter> eventEmitterProvider, Provider<StateStore2> storeProvider, Provider<PlaylistConfig> playlistConfigProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.storeProvider = storeProvider;
        this.playlistConfigProvider = playlistConfigProvider;
    }

    @Override
    public final Object get() {
        return new SourceRegistry(this.eventEmitterProvider.get(), this.storeProvider.get(), this.playlistConfigProvider.get());
    }
}

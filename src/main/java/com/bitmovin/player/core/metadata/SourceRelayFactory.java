/*
 * Injection factory that, on each get, takes one value from every Provider and builds a new
 * PlayerSourceSync, passing them in constructor order: scope provider, store, emitter, track list
 * provider, engine. It keeps nothing between calls. create is a static shorthand for the
 * constructor.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

public final class SourceRelayFactory implements ll.b_2 {
    public SourceRelayFactory(
        Provider<ScopeProvider> scopeProvider,
        Provider<StateStore2> store,
        Provider<GeneralEmitter> eventEmitter,
        Provider<TrackListProvider> sourceProvider,
        Provider<PlayerEngine> exoPlayer
    ) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.exoPlayer = exoPlayer;
    }

    public final Provider<ScopeProvider> scopeProvider;

    public final Provider<StateStore2> store;

    public final Provider<GeneralEmitter> eventEmitter;

    public final Provider<TrackListProvider> sourceProvider;

    public final Provider<PlayerEngine> exoPlayer;

    @Override
    public final Object get() {
        // The emitter comes before the track list provider here, the reverse of
        // MetadataEventRelay's constructor.
        return new PlayerSourceSync(
            scopeProvider.get(),
            store.get(),
            eventEmitter.get(),
            sourceProvider.get(),
            exoPlayer.get()
        );
    }

    public static SourceRelayFactory create(
        Provider<ScopeProvider> scopeProvider,
        Provider<StateStore2> store,
        Provider<GeneralEmitter> eventEmitter,
        Provider<TrackListProvider> sourceProvider,
        Provider<PlayerEngine> exoPlayer
    ) {
        return new SourceRelayFactory(scopeProvider, store, eventEmitter, sourceProvider, exoPlayer);
    }
}

/*
 * Builds a CueTrackerImpl from three injected providers. Each get() call asks the store, emitter
 * and player engine providers anew and returns a fresh tracker, which registers itself as a player
 * listener in its constructor. Nothing is cached here, so repeated calls create separate listening
 * trackers.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

public final class CueTrackerFactory implements ll.b_2 {

    public final Provider<StateStore2> storeProvider;

    public final Provider<GeneralEmitter> eventEmitterProvider;

    public final Provider<PlayerEngine> exoPlayerProvider;


    public CueTrackerFactory(Provider<StateStore2> storeProvider, Provider<GeneralEmitter> eventEmitterProvider, Provider<PlayerEngine> exoPlayerProvider) {

        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    @Override
    public final Object get() {

        StateStore2 store = this.storeProvider.get();
        GeneralEmitter eventEmitter = this.eventEmitterProvider.get();
        PlayerEngine exoPlayer = this.exoPlayerProvider.get();
        return new CueTrackerImpl(store, eventEmitter, exoPlayer);
    }
}

/*
 * Builds a PlaybackStateTracker from the store, emitter and engine providers; each get call
 * resolves all three and constructs a new tracker, which registers its listener on the engine and
 * syncs the store at once. Callers therefore own each returned tracker and need to dispose it to
 * detach that listener.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import ll.b_2;

public final class PlaybackStateTrackerFactory implements b_2 {
    public final Provider<StateStore2> storeProvider;
    public final Provider<GeneralEmitter> emitterProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;

    public PlaybackStateTrackerFactory(Provider<StateStore2> storeProvider, Provider<GeneralEmitter> emitterProvider,
                                       Provider<PlayerEngine> exoPlayerProvider) {
        this.storeProvider = storeProvider;
        this.emitterProvider = emitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    @Override
    public final Object get() {
        return new PlaybackStateTracker(
                storeProvider.get(),
                emitterProvider.get(),
                exoPlayerProvider.get()
        );
    }
}

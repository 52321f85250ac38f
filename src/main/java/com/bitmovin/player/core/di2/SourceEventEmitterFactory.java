/*
 * Obtains a SourceEventEmitter on each get call and attaches a GeneralEmitter to it as its player
 * event emitter before returning it. Both come from injected providers, requested source emitter
 * first.
 */
package com.bitmovin.player.core.di2;

import javax.inject.Provider;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.events.SourceEventEmitter;
import ll.b_2;

public final class SourceEventEmitterFactory implements b_2 {
    public final Provider<SourceEventEmitter> sourceEventEmitter;
    public final Provider<GeneralEmitter> playerEventEmitter;

    public SourceEventEmitterFactory(
            Provider<SourceEventEmitter> sourceEventEmitter,
            Provider<GeneralEmitter> playerEventEmitter) {
        this.sourceEventEmitter = sourceEventEmitter;
        this.playerEventEmitter = playerEventEmitter;
    }

    @Override
    public final Object get() {
        SourceEventEmitter sourceEventEmitter = this.sourceEventEmitter.get();
        GeneralEmitter playerEventEmitter = this.playerEventEmitter.get();
        // Attaching before the return means callers always get an emitter already linked to the
        // player emitter.
        sourceEventEmitter.setPlayerEventEmitter(playerEventEmitter);
        return sourceEventEmitter;
    }
}

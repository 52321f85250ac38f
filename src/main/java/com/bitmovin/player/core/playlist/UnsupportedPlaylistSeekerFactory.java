/*
 * Dagger factory that resolves the emitter provider on every get call. Each call constructs a new
 * UnsupportedPlaylistSeeker.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.GeneralEmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsupportedPlaylistSeekerFactory implements Factory<UnsupportedPlaylistSeeker> {
    public final Provider<GeneralEmitter> eventEmitterProvider;

    public UnsupportedPlaylistSeekerFactory(Provider<GeneralEmitter> generalEmitter) {
        eventEmitterProvider = generalEmitter;
    }

    @Override
    public final UnsupportedPlaylistSeeker get() {
        return new UnsupportedPlaylistSeeker(eventEmitterProvider.get());
    }
}

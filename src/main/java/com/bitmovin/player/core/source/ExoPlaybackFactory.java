/*
 * Builds an ErrorHandler from three providers: each get call resolves playbackProvider,
 * exoPlayerProvider and sourceProvider once and passes them in that order, so every call yields a
 * new ErrorHandler built from whatever the providers return at that moment. The constructor only
 * stores the providers and resolves nothing.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.errors.PlayerErrorListener;
import com.bitmovin.player.core.playback2.PlayerEngine;

import javax.inject.Provider;

import ll.b_2;

public final class ExoPlaybackFactory implements b_2 {
    public final Provider<PlayerErrorListener> playbackProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;
    public final Provider<TrackListProvider> sourceProvider;

    public ExoPlaybackFactory(Provider<PlayerErrorListener> playbackProvider, Provider<PlayerEngine> exoPlayerProvider,
                              Provider<TrackListProvider> sourceProvider) {
        this.playbackProvider = playbackProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new ErrorHandler(
                playbackProvider.get(),
                exoPlayerProvider.get(),
                sourceProvider.get()
        );
    }
}

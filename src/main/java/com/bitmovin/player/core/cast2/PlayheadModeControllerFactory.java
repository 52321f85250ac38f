package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

/**
 * Builds a new PlayheadModeController on every get(); nothing is cached, so a caller that needs
 * one controller must keep the one it got.
 */
public final class PlayheadModeControllerFactory implements ll.b_2 {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<StateStore2> storeProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<TrackListProvider> sourceProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;
    /**
     * Provides the TimelineRefresher the controller is built with.
     */
    public final Provider<TimelineRefresher> playbackTimeTranslatorProvider;

    public PlayheadModeControllerFactory(Provider<ScopeProvider> scopeProvider, Provider<StateStore2> storeProvider,
            Provider<GeneralEmitter> eventEmitterProvider, Provider<TrackListProvider> sourceProvider,
            Provider<PlayerEngine> exoPlayerProvider, Provider<TimelineRefresher> playbackTimeTranslatorProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProvider = sourceProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.playbackTimeTranslatorProvider = playbackTimeTranslatorProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor order, with the refresher passed last.
        return new PlayheadModeController(scopeProvider.get(), storeProvider.get(), eventEmitterProvider.get(),
                sourceProvider.get(), exoPlayerProvider.get(), playbackTimeTranslatorProvider.get());
    }
}

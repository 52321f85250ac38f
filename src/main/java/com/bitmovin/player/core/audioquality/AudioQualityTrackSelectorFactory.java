package com.bitmovin.player.core.audioquality;

import android.os.Handler;

import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import javax.inject.Provider;

/**
 * Builds an audio quality selector on each get().
 */
public final class AudioQualityTrackSelectorFactory implements ll.b_2 {
    /**
     * Providers are read only in get(), so nothing is resolved until a selector is built.
     */
    public final Provider<GeneralEmitter> eventEmitter;
    public final Provider<TrackListProvider> sourceProvider;
    public final Provider<PlayerEnvironment> configService;
    public final Provider<PlayerEngine> exoPlayer;
    public final Provider<PlayerTrackSelector> trackSelector;
    public final Provider<ExoTrackSelection.Factory> trackSelectionFactory;
    public final Provider<Handler> handler;

    public AudioQualityTrackSelectorFactory(Provider<GeneralEmitter> eventEmitter, Provider<TrackListProvider> sourceProvider, Provider<PlayerEnvironment> configService, Provider<PlayerEngine> exoPlayer, Provider<PlayerTrackSelector> trackSelector, Provider<ExoTrackSelection.Factory> trackSelectionFactory, Provider<Handler> handler) {
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.configService = configService;
        this.exoPlayer = exoPlayer;
        this.trackSelector = trackSelector;
        this.trackSelectionFactory = trackSelectionFactory;
        this.handler = handler;
    }

    /**
     * Same as the constructor, with the providers in the same order.
     */
    public static AudioQualityTrackSelectorFactory create(Provider<GeneralEmitter> eventEmitter, Provider<TrackListProvider> sourceProvider, Provider<PlayerEnvironment> configService, Provider<PlayerEngine> exoPlayer, Provider<PlayerTrackSelector> trackSelector, Provider<ExoTrackSelection.Factory> trackSelectionFactory, Provider<Handler> handler) {
        return new AudioQualityTrackSelectorFactory(eventEmitter, sourceProvider, configService, exoPlayer, trackSelector, trackSelectionFactory, handler);
    }

    @Override
    public final Object get() {
        // Each call returns a separate selector, and each one registers its own listeners in its
        // constructor, so calling this twice leaves two sets registered.
        return new AudioQualityTrackSelector(eventEmitter.get(), sourceProvider.get(), configService.get(), exoPlayer.get(), trackSelector.get(), trackSelectionFactory.get(), handler.get());
    }
}

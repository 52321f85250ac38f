/*
 * Supplies VideoQualityTrackSelector instances, building a new one on each get call from eight
 * providers read in constructor order. Several field names do not describe what they hold:
 * playerProvider gives the GeneralEmitter, sessionProvider the PlayerEnvironment, qualityProvider
 * the PlayerEngine, and metricsProvider the PlayerTrackSelector. The selector's constructor
 * attaches an analytics listener and a playlist transition listener, so each get registers a fresh
 * set of listeners. The static create method is a second entry point that takes the same
 * providers.
 */
package com.bitmovin.player.core.quality;

import android.os.Handler;

import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.source3.ResolutionSource;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import javax.inject.Provider;

public final class VideoQualityTrackSelectorFactory implements ll.b_2 {
    public final Provider<GeneralEmitter> playerProvider;
    public final Provider<ResolutionSource> resolutionProvider;
    public final Provider<TrackListProvider> sourceProvider;
    public final Provider<PlayerEnvironment> sessionProvider;
    public final Provider<PlayerEngine> qualityProvider;
    public final Provider<PlayerTrackSelector> metricsProvider;
    public final Provider<ExoTrackSelection.Factory> trackSelectionFactoryProvider;
    public final Provider<Handler> handlerProvider;

    public VideoQualityTrackSelectorFactory(Provider<GeneralEmitter> playerProvider, Provider<ResolutionSource> resolutionProvider, Provider<TrackListProvider> sourceProvider, Provider<PlayerEnvironment> sessionProvider, Provider<PlayerEngine> qualityProvider, Provider<PlayerTrackSelector> metricsProvider, Provider<ExoTrackSelection.Factory> trackSelectionFactoryProvider, Provider<Handler> handlerProvider) {
        this.playerProvider = playerProvider;
        this.resolutionProvider = resolutionProvider;
        this.sourceProvider = sourceProvider;
        this.sessionProvider = sessionProvider;
        this.qualityProvider = qualityProvider;
        this.metricsProvider = metricsProvider;
        this.trackSelectionFactoryProvider = trackSelectionFactoryProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // Each provider is read exactly once per call, in the same order as the selector's
        // constructor parameters.
        GeneralEmitter generalEmitter = this.playerProvider.get();
        ResolutionSource resolutionSource = this.resolutionProvider.get();
        TrackListProvider trackListProvider = this.sourceProvider.get();
        PlayerEnvironment playerEnvironment = this.sessionProvider.get();
        PlayerEngine playerEngine = this.qualityProvider.get();
        PlayerTrackSelector playerTrackSelector = this.metricsProvider.get();
        ExoTrackSelection.Factory factory = this.trackSelectionFactoryProvider.get();
        Handler handler = this.handlerProvider.get();
        return new VideoQualityTrackSelector(generalEmitter, resolutionSource, trackListProvider, playerEnvironment, playerEngine, playerTrackSelector, factory, handler);
    }

    /**
     * Takes the same eight providers in the same order as the constructor and only forwards them,
     * so both entry points produce an equivalent factory.
     */
    public static VideoQualityTrackSelectorFactory create(Provider<GeneralEmitter> playerProvider, Provider<ResolutionSource> resolutionProvider, Provider<TrackListProvider> sourceProvider, Provider<PlayerEnvironment> sessionProvider, Provider<PlayerEngine> qualityProvider, Provider<PlayerTrackSelector> metricsProvider, Provider<ExoTrackSelection.Factory> trackSelectionFactoryProvider, Provider<Handler> handlerProvider) {
        return new VideoQualityTrackSelectorFactory(playerProvider, resolutionProvider, sourceProvider, sessionProvider, qualityProvider, metricsProvider, trackSelectionFactoryProvider, handlerProvider);
    }
}

/*
 * Builds a MediaSourceStateAggregator from ten injected providers. Each provider is called once
 * per get(), and the results are passed in a fixed order. Several field names do not describe the
 * types they provide; for example, analyticsProvider supplies a PlayerEngine and bufferProvider
 * supplies a TrackSelectionCallback. A maintainer should go by the generic types when reordering
 * or adding dependencies.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.TrackSelectionCallback;
import com.bitmovin.player.core.analytics.TracksChangeListener;
import com.bitmovin.player.core.buffer.BufferUpdateService;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.source.SourceLifecycleHooks;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import javax.inject.Provider;

public final class ScopedSourceFactory_Factory implements ll.b_2 {
    public final Provider<PlayerEngine> analyticsProvider;
    public final Provider<TrackSelectionCallback> bufferProvider;
    public final Provider<SourceLifecycleHooks> configProvider;
    public final Provider<PlayerTrackSelector> loaderProvider;
    public final Provider<String> idProvider;
    public final Provider<BufferUpdateService> eventProvider;
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<SourceStore2> settingsProvider;
    public final Provider<SourceEventEmitter2> sessionProvider;
    public final Provider<TracksChangeListener> trackProvider;

    /**
     * Parameter order differs from the field declaration order. Only the type of each field
     * decides where it ends up.
     */
    public ScopedSourceFactory_Factory(Provider<String> idProvider, Provider<ScopeProvider> scopeProvider, Provider<SourceStore2> settingsProvider, Provider<PlayerEngine> analyticsProvider, Provider<SourceLifecycleHooks> configProvider, Provider<TracksChangeListener> trackProvider, Provider<BufferUpdateService> eventProvider, Provider<TrackSelectionCallback> bufferProvider, Provider<PlayerTrackSelector> loaderProvider, Provider<SourceEventEmitter2> sessionProvider) {
        this.idProvider = idProvider;
        this.scopeProvider = scopeProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.trackProvider = trackProvider;
        this.eventProvider = eventProvider;
        this.bufferProvider = bufferProvider;
        this.loaderProvider = loaderProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The argument order is String, ScopeProvider, SourceStore2, PlayerEngine,
        // SourceLifecycleHooks, TracksChangeListener, BufferUpdateService, TrackSelectionCallback,
        // PlayerTrackSelector, SourceEventEmitter2. It must stay aligned with the aggregator's
        // constructor, and each call creates a new aggregator.
        return new MediaSourceStateAggregator(idProvider.get(), scopeProvider.get(), settingsProvider.get(), analyticsProvider.get(), configProvider.get(), trackProvider.get(), eventProvider.get(), bufferProvider.get(), loaderProvider.get(), sessionProvider.get());
    }

    /**
     * Takes the same ten providers in the same order as the constructor.
     */
    public static ScopedSourceFactory_Factory create(Provider<String> provider, Provider<ScopeProvider> provider2, Provider<SourceStore2> provider3, Provider<PlayerEngine> provider4, Provider<SourceLifecycleHooks> provider5, Provider<TracksChangeListener> provider6, Provider<BufferUpdateService> provider7, Provider<TrackSelectionCallback> provider8, Provider<PlayerTrackSelector> provider9, Provider<SourceEventEmitter2> provider10) {
        return new ScopedSourceFactory_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }
}

/*
 * Provides SourceQualityTracker instances from five providers, which are read again on every get
 * call.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

import ll.b_2;

public final class SourceQualityTrackerFactory implements b_2 {

    /**
     * One provider for each constructor argument of SourceQualityTracker, passed to it in the same
     * order.
     */
    public final Provider<ScopeProvider> scopeProviderProvider;
    public final Provider<StateStore2> storeProvider;
    public final Provider<TrackListProvider> sourceProviderProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;

    public SourceQualityTrackerFactory(Provider<ScopeProvider> provider, Provider<StateStore2> provider2,
            Provider<TrackListProvider> provider3, Provider<GeneralEmitter> provider4, Provider<PlayerEngine> provider5) {
        this.scopeProviderProvider = provider;
        this.storeProvider = provider2;
        this.sourceProviderProvider = provider3;
        this.eventEmitterProvider = provider4;
        this.exoPlayerProvider = provider5;
    }

    /**
     * Each call builds a new tracker. Its constructor registers on the engine and launches its
     * observers, so every instance obtained here stays active until its own dispose runs.
     */
    @Override
    public final Object get() {
        return new SourceQualityTracker(
                this.scopeProviderProvider.get(),
                this.storeProvider.get(),
                this.sourceProviderProvider.get(),
                this.eventEmitterProvider.get(),
                this.exoPlayerProvider.get());
    }

    /**
     * Static convenience that only stores the five providers; nothing is resolved or built until
     * get is called.
     */
    public static SourceQualityTrackerFactory create(Provider<ScopeProvider> provider, Provider<StateStore2> provider2, Provider<TrackListProvider> provider3, Provider<GeneralEmitter> provider4, Provider<PlayerEngine> provider5) {
        return new SourceQualityTrackerFactory(provider, provider2, provider3, provider4, provider5);
    }
}

/*
 * Injection factory whose get() resolves a source store, a source event emitter, a track selector
 * and a scope provider. It passes them in that order to a new SelectedVideoQualityProcessor.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;
import inject.InjectionFactory;

import javax.inject.Provider;

public final class QualityTrackerFactory implements InjectionFactory {
    /**
     * Supplies the PlayerTrackSelector, which is passed third to the processor.
     */
    public final Provider<PlayerTrackSelector> castProvider;
    /**
     * Supplies the SourceEventEmitter2 that is passed second, as the processor's event emitter.
     */
    public final Provider<SourceEventEmitter2> qualityProvider;
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<SourceStore2> sourceProvider;

    public QualityTrackerFactory(Provider<SourceStore2> sourceProvider, Provider<SourceEventEmitter2> qualityProvider, Provider<PlayerTrackSelector> castProvider, Provider<ScopeProvider> scopeProvider) {
        this.sourceProvider = sourceProvider;
        this.qualityProvider = qualityProvider;
        this.castProvider = castProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // All four are resolved anew on each call; the factory keeps no instance.
        SourceStore2 sourceStore = this.sourceProvider.get();
        SourceEventEmitter2 eventEmitter = this.qualityProvider.get();
        PlayerTrackSelector trackSelector = this.castProvider.get();
        ScopeProvider scope = this.scopeProvider.get();
        return new SelectedVideoQualityProcessor(sourceStore, eventEmitter, trackSelector, scope);
    }
}

/*
 * Dagger factory that creates a SelectedSubtitleTrackProcessor from four injected providers:
 * source store, source event emitter, track selector and scope provider. The constructor only
 * stores the providers; none is resolved until get runs. No instance is cached, so each caller of
 * get gets its own processor.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * SelectedSubtitleTrackProcessor.
 */
public final class SubtitleManagerFactory implements Factory {

    public final Provider<SourceStore2> sourceStore;
    public final Provider<SourceEventEmitter2> eventEmitter;
    public final Provider<PlayerTrackSelector> trackSelector;
    public final Provider<ScopeProvider> scopeProvider;

    public SubtitleManagerFactory(Provider<SourceStore2> sourceStore,
                                  Provider<SourceEventEmitter2> eventEmitter,
                                  Provider<PlayerTrackSelector> trackSelector,
                                  Provider<ScopeProvider> scopeProvider) {
        this.sourceStore = sourceStore;
        this.eventEmitter = eventEmitter;
        this.trackSelector = trackSelector;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // Every call builds a new SelectedSubtitleTrackProcessor from whatever the four providers return at that
        // moment.
        return new SelectedSubtitleTrackProcessor(sourceStore.get(), eventEmitter.get(), trackSelector.get(), scopeProvider.get());
    }
}

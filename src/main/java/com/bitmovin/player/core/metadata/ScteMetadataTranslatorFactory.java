/*
 * Injection factory that, on each get, takes one value from every Provider and builds a new
 * ScteMetadataTranslator. It keeps nothing between calls, so repeated gets yield separate
 * translators, each starting its own collection in its constructor. create is a static shorthand
 * for the constructor. The source id comes before the scope provider here, matching
 * ScteMetadataTranslator's constructor but not MetadataProviderFactory's order.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source3.ResettableSink;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

public final class ScteMetadataTranslatorFactory implements ll.b_2 {
    public ScteMetadataTranslatorFactory(
        Provider<String> sourceId,
        Provider<ScopeProvider> scopeProvider,
        Provider<SourceStore2> store,
        Provider<SourceEventEmitter2> eventEmitter,
        Provider<PlayerEngine> exoPlayer,
        Provider<ResettableSink<MetadataHolder>> schedule
    ) {
        this.sourceId = sourceId;
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = schedule;
    }

    public final Provider<String> sourceId;

    public final Provider<ScopeProvider> scopeProvider;

    public final Provider<SourceStore2> store;

    public final Provider<SourceEventEmitter2> eventEmitter;

    public final Provider<PlayerEngine> exoPlayer;

    public final Provider<ResettableSink<MetadataHolder>> schedule;

    @Override
    public final Object get() {
        // Building the translator starts its window-information collector at once, so each get
        // begins new work.
        return new ScteMetadataTranslator(
            sourceId.get(),
            scopeProvider.get(),
            store.get(),
            eventEmitter.get(),
            exoPlayer.get(),
            schedule.get()
        );
    }

    public static ScteMetadataTranslatorFactory create(
        Provider<String> sourceId,
        Provider<ScopeProvider> scopeProvider,
        Provider<SourceStore2> store,
        Provider<SourceEventEmitter2> eventEmitter,
        Provider<PlayerEngine> exoPlayer,
        Provider<ResettableSink<MetadataHolder>> schedule
    ) {
        // Only wraps the constructor, with parameters in the same order.
        return new ScteMetadataTranslatorFactory(sourceId, scopeProvider, store, eventEmitter, exoPlayer, schedule);
    }
}

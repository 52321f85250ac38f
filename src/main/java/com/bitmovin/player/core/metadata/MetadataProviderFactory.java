/*
 * Injection factory that, on each get, takes one value from every Provider and builds a new
 * DashEventStreamMetadataTranslator from them. The factory itself keeps nothing between calls, so
 * each get yields a separate translator. create is a static shorthand for the constructor. Its
 * parameters put the scope provider before the source id, the reverse of
 * ScteMetadataTranslatorFactory, so positional arguments need care when wiring.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source3.ResettableSink;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

public final class MetadataProviderFactory implements ll.b_2 {
    public MetadataProviderFactory(
        Provider<ScopeProvider> scopeProvider,
        Provider<String> sourceId,
        Provider<SourceStore2> store,
        Provider<SourceEventEmitter2> eventEmitter,
        Provider<PlayerEngine> exoPlayer,
        Provider<ResettableSink<MetadataHolder>> schedule
    ) {
        this.scopeProvider = scopeProvider;
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = schedule;
    }

    public final Provider<ScopeProvider> scopeProvider;

    public final Provider<String> sourceId;

    public final Provider<SourceStore2> store;

    public final Provider<SourceEventEmitter2> eventEmitter;

    public final Provider<PlayerEngine> exoPlayer;

    public final Provider<ResettableSink<MetadataHolder>> schedule;

    @Override
    public final Object get() {
        // Arguments go in the translator constructor's order: scope provider, source id, store,
        // emitter, engine, schedule.
        return new DashEventStreamMetadataTranslator(
            scopeProvider.get(),
            sourceId.get(),
            store.get(),
            eventEmitter.get(),
            exoPlayer.get(),
            schedule.get()
        );
    }

    public static MetadataProviderFactory create(
        Provider<ScopeProvider> scopeProvider,
        Provider<String> sourceId,
        Provider<SourceStore2> store,
        Provider<SourceEventEmitter2> eventEmitter,
        Provider<PlayerEngine> exoPlayer,
        Provider<ResettableSink<MetadataHolder>> schedule
    ) {
        // Only wraps the constructor, with parameters in the same order.
        return new MetadataProviderFactory(scopeProvider, sourceId, store, eventEmitter, exoPlayer, schedule);
    }
}

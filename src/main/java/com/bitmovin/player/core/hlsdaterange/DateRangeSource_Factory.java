/*
 * Dagger factory that builds a MetadataSource, the date-range session for one source. Each of its
 * eight providers supplies one constructor argument. get resolves all of them anew on every call,
 * so each call yields a separate session with its own coroutine scope and its own set of seen IDs.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.source3.ResettableSink;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DateRangeSource_Factory implements Factory {
    public final Provider<SourceEventEmitter2> eventEmitterProvider;
    public final Provider<SourceEventListener> deficiencyServiceProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;
    public final Provider<PlaylistDateRangeParser> metadataParserProvider;
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<ResettableSink<MetadataHolder>> scheduleProvider;
    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStore2> storeProvider;

    /**
     * The parameters follow MetadataSource's constructor order, while the fields are declared in a
     * different order. get passes the values back in constructor order: source ID, scope provider,
     * store, event emitter, player, schedule, playlist parser and warning listener.
     */
    public DateRangeSource_Factory(Provider<String> provider, Provider<ScopeProvider> provider2, Provider<SourceStore2> provider3, Provider<SourceEventEmitter2> provider4, Provider<PlayerEngine> provider5, Provider<ResettableSink<MetadataHolder>> provider6, Provider<PlaylistDateRangeParser> provider7, Provider<SourceEventListener> provider8) {
        this.sourceIdProvider = provider;
        this.scopeProvider = provider2;
        this.storeProvider = provider3;
        this.eventEmitterProvider = provider4;
        this.exoPlayerProvider = provider5;
        this.scheduleProvider = provider6;
        this.metadataParserProvider = provider7;
        this.deficiencyServiceProvider = provider8;
    }

    /**
     * Static entry point that matches the constructor, with the same argument order.
     */
    public static DateRangeSource_Factory create(Provider<String> provider, Provider<ScopeProvider> provider2, Provider<SourceStore2> provider3, Provider<SourceEventEmitter2> provider4, Provider<PlayerEngine> provider5, Provider<ResettableSink<MetadataHolder>> provider6, Provider<PlaylistDateRangeParser> provider7, Provider<SourceEventListener> provider8) {
        return new DateRangeSource_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public Object get() {
        // Each provider is queried once per call, in argument order; a provider that returns the
        // same instance every time shares it between sessions.
        return new MetadataSource(this.sourceIdProvider.get(), this.scopeProvider.get(), this.storeProvider.get(), this.eventEmitterProvider.get(), this.exoPlayerProvider.get(), this.scheduleProvider.get(), this.metadataParserProvider.get(), this.deficiencyServiceProvider.get());
    }
}

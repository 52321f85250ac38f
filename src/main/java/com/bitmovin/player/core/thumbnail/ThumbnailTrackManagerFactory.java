/*
 * Dagger factory for ThumbnailService. It captures fifteen providers at construction, and each
 * get() call resolves every one of them once and passes the values to a newly built
 * ThumbnailService. The factory owns no other state, so each service receives whatever instances
 * the providers hand out at that moment, shared or fresh. The timeline store dependency is typed
 * as ThumbnailTimelineStore, which ThumbnailTrackHolder in this package implements.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.dash.ExclusionBaseUrlSelector;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.source3.KeyValueParser;
import com.bitmovin.player.core.source3.ResolutionSource;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.thumbnail2.ThumbnailFactoryHolder;
import com.bitmovin.player.core.thumbnail3.ThumbnailDependencies;
import com.bitmovin.player.core.thumbnail5.WebVttThumbnailTrackParser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThumbnailTrackManagerFactory implements Factory<ThumbnailService> {
    /**
     * A plain String provider: the injection graph decides which String is bound here, and the
     * service receives it as its first argument.
     */
    public final Provider<String> sourceUrlProvider;
    /**
     * Like every field here, this holds a provider, so no dependency is created when the factory
     * itself is built.
     */
    public final Provider<ScopeProvider> scopeProviderProvider;
    public final Provider<SourceStore2> sourceStoreProvider;
    public final Provider<SourceEventEmitter2> eventEmitterProvider;
    public final Provider<TrackListProvider> trackListProviderProvider;
    public final Provider<PlayerConfig> playerConfigProvider;
    public final Provider<PlayerEngine> playerEngineProvider;
    public final Provider<ResolutionSource> resolutionSourceProvider;
    public final Provider<SourceEventListener> sourceEventListenerProvider;
    public final Provider<ThumbnailTimelineStore> timelineStoreProvider;
    public final Provider<WebVttThumbnailTrackParser> trackParserProvider;
    public final Provider<ThumbnailDependencies> dependenciesProvider;
    public final Provider<ThumbnailFactoryHolder> factoryHolderProvider;
    public final Provider<KeyValueParser> keyValueParserProvider;
    public final Provider<ExclusionBaseUrlSelector> baseUrlSelectorProvider;

    /**
     * Assignments follow a different order from the parameters, but each is matched by name. Only
     * the parameter order forms the contract that create and callers rely on.
     */
    public ThumbnailTrackManagerFactory(Provider<String> sourceUrl, Provider<ScopeProvider> scopeProvider, Provider<SourceStore2> sourceStore, Provider<SourceEventEmitter2> eventEmitter, Provider<TrackListProvider> trackListProvider, Provider<PlayerConfig> playerConfig, Provider<PlayerEngine> playerEngine, Provider<ResolutionSource> resolutionSource, Provider<SourceEventListener> sourceEventListener, Provider<ThumbnailTimelineStore> timelineStore, Provider<WebVttThumbnailTrackParser> trackParser, Provider<ThumbnailDependencies> dependencies, Provider<ThumbnailFactoryHolder> factoryHolder, Provider<KeyValueParser> keyValueParser, Provider<ExclusionBaseUrlSelector> baseUrlSelector) {
        this.sourceUrlProvider = sourceUrl;
        this.scopeProviderProvider = scopeProvider;
        this.sourceStoreProvider = sourceStore;
        this.eventEmitterProvider = eventEmitter;
        this.trackListProviderProvider = trackListProvider;
        this.playerConfigProvider = playerConfig;
        this.playerEngineProvider = playerEngine;
        this.resolutionSourceProvider = resolutionSource;
        this.sourceEventListenerProvider = sourceEventListener;
        this.timelineStoreProvider = timelineStore;
        this.trackParserProvider = trackParser;
        this.baseUrlSelectorProvider = baseUrlSelector;
        this.dependenciesProvider = dependencies;
        this.keyValueParserProvider = keyValueParser;
        this.factoryHolderProvider = factoryHolder;
    }

    @Override // javax.inject.Provider
    public ThumbnailService get() {
        // Providers are called left to right in the ThumbnailService constructor's parameter
        // order, which matches this class's constructor rather than its field order, and a new
        // service is built on every call. Adding a dependency means updating the fields, both
        // parameter lists and this call together.
        return new ThumbnailService(this.sourceUrlProvider.get(), this.scopeProviderProvider.get(), this.sourceStoreProvider.get(), this.eventEmitterProvider.get(), this.trackListProviderProvider.get(), this.playerConfigProvider.get(), this.playerEngineProvider.get(), this.resolutionSourceProvider.get(), this.sourceEventListenerProvider.get(), this.timelineStoreProvider.get(), this.trackParserProvider.get(), this.dependenciesProvider.get(), this.factoryHolderProvider.get(), this.keyValueParserProvider.get(), this.baseUrlSelectorProvider.get());
    }

    /**
     * Static entry point that forwards its arguments unchanged, in the same order, to the
     * constructor.
     */
    public static ThumbnailTrackManagerFactory create(Provider<String> sourceUrl, Provider<ScopeProvider> scopeProvider, Provider<SourceStore2> sourceStore, Provider<SourceEventEmitter2> eventEmitter, Provider<TrackListProvider> trackListProvider, Provider<PlayerConfig> playerConfig, Provider<PlayerEngine> playerEngine, Provider<ResolutionSource> resolutionSource, Provider<SourceEventListener> sourceEventListener, Provider<ThumbnailTimelineStore> timelineStore, Provider<WebVttThumbnailTrackParser> trackParser, Provider<ThumbnailDependencies> dependencies, Provider<ThumbnailFactoryHolder> factoryHolder, Provider<KeyValueParser> keyValueParser, Provider<ExclusionBaseUrlSelector> baseUrlSelector) {
        return new ThumbnailTrackManagerFactory(sourceUrl, scopeProvider, sourceStore, eventEmitter, trackListProvider, playerConfig, playerEngine, resolutionSource, sourceEventListener, timelineStore, trackParser, dependencies, factoryHolder, keyValueParser, baseUrlSelector);
    }
}

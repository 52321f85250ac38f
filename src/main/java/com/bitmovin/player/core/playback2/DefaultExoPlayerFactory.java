/*
 * Dagger factory that holds one Provider for each of DefaultExoPlayer's eight constructor
 * arguments. On every get() it pulls a fresh value from each provider and constructs a new
 * DefaultExoPlayer, so it caches nothing itself. Whether the same engine is reused therefore
 * depends on how the component scopes this binding. The static create method only forwards to the
 * constructor.
 */
package com.bitmovin.player.core.playback2;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics2.ReadingPeriodAnalyticsCollector;
import com.bitmovin.player.core.datasource.ConfigurableBandwidthMeter;
import com.bitmovin.player.core.sourceactions.BaseStore;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields map one-to-one and in order onto DefaultExoPlayer's constructor parameters.
 */
public final class DefaultExoPlayerFactory implements Factory {

    public final Provider<Context> contextProvider;
    public final Provider<BaseStore> storeProvider;
    public final Provider<ScopeProvider> scopeProviderSource;
    public final Provider<PlayerTrackSelector> trackSelectorProvider;
    public final Provider<GatedLoadControl> loadControlProvider;
    public final Provider<ReadingPeriodAnalyticsCollector> analyticsCollectorProvider;
    public final Provider<ConfigurableBandwidthMeter> bandwidthMeterProvider;
    public final Provider<ExoPlayerConfig> configProvider;

    @Override
    public final Object get() {
        return new DefaultExoPlayer(this.contextProvider.get(), this.storeProvider.get(), this.scopeProviderSource.get(), this.trackSelectorProvider.get(), this.loadControlProvider.get(), this.analyticsCollectorProvider.get(), this.bandwidthMeterProvider.get(), this.configProvider.get());
    }

    public DefaultExoPlayerFactory(Provider<Context> contextProvider, Provider<BaseStore> storeProvider, Provider<ScopeProvider> scopeProviderSource,
            Provider<PlayerTrackSelector> trackSelectorProvider, Provider<GatedLoadControl> loadControlProvider, Provider<ReadingPeriodAnalyticsCollector> analyticsCollectorProvider,
            Provider<ConfigurableBandwidthMeter> bandwidthMeterProvider, Provider<ExoPlayerConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.scopeProviderSource = scopeProviderSource;
        this.trackSelectorProvider = trackSelectorProvider;
        this.loadControlProvider = loadControlProvider;
        this.analyticsCollectorProvider = analyticsCollectorProvider;
        this.bandwidthMeterProvider = bandwidthMeterProvider;
        this.configProvider = configProvider;
    }

    /**
     * Equivalent to calling the constructor; the providers are stored as given, without null
     * checks.
     */
    public static DefaultExoPlayerFactory create(Provider<Context> contextProvider, Provider<BaseStore> storeProvider, Provider<ScopeProvider> scopeProviderSource,
            Provider<PlayerTrackSelector> trackSelectorProvider, Provider<GatedLoadControl> loadControlProvider, Provider<ReadingPeriodAnalyticsCollector> analyticsCollectorProvider,
            Provider<ConfigurableBandwidthMeter> bandwidthMeterProvider, Provider<ExoPlayerConfig> configProvider) {
        return new DefaultExoPlayerFactory(contextProvider, storeProvider, scopeProviderSource, trackSelectorProvider, loadControlProvider, analyticsCollectorProvider, bandwidthMeterProvider, configProvider);
    }
}

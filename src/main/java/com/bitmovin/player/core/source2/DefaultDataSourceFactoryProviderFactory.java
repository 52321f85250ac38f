/*
 * Dagger factory that builds a new DefaultDataSourceFactoryProvider on every get(), taking the
 * context, environment and bandwidth meter from their providers at that moment. No instance is
 * kept here between calls.
 */
package com.bitmovin.player.core.source2;

import android.content.Context;

import com.bitmovin.player.core.datasource.ConfigurableBandwidthMeter;
import com.bitmovin.player.core.source.PlayerEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDataSourceFactoryProviderFactory implements Factory<DefaultDataSourceFactoryProvider> {
    public final Provider<Context> contextProvider;
    public final Provider<PlayerEnvironment> configServiceProvider;
    public final Provider<ConfigurableBandwidthMeter> bandwidthMeterProvider;

    public DefaultDataSourceFactoryProviderFactory(
            Provider<Context> contextProvider,
            Provider<PlayerEnvironment> configServiceProvider,
            Provider<ConfigurableBandwidthMeter> bandwidthMeterProvider
    ) {
        this.contextProvider = contextProvider;
        this.configServiceProvider = configServiceProvider;
        this.bandwidthMeterProvider = bandwidthMeterProvider;
    }

    @Override
    public DefaultDataSourceFactoryProvider get() {
        return new DefaultDataSourceFactoryProvider(
            contextProvider.get(),
            configServiceProvider.get(),
            bandwidthMeterProvider.get()
        );
    }
}

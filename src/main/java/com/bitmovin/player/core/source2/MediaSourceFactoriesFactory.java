/*
 * Dagger factory that creates a new MediaSourceFactories2 on each get(), taking the environment,
 * DASH clock source, loader factory, base URL exclusion list and event emitter from their
 * providers. The static create method only stores the five providers and calls none of them, so no
 * dependency is resolved until get() runs.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.player.core.dash.ExtendedDashMediaSource;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.mediasource.LoaderFactory;
import com.bitmovin.player.core.source.PlayerEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSourceFactoriesFactory implements Factory<MediaSourceFactories2> {
    public final Provider<PlayerEnvironment> configServiceProvider;
    public final Provider<ExtendedDashMediaSource.ClockSource> dashTimeDelegateProvider;
    public final Provider<LoaderFactory> loaderFactoryProvider;
    public final Provider<BaseUrlExclusionList> baseUrlExclusionListProvider;
    /**
     * Providers are held rather than their values, so each get() sees whatever the providers
     * return at that time.
     */
    public final Provider<SourceEventEmitter2> eventEmitterProvider;

    public MediaSourceFactoriesFactory(
            Provider<PlayerEnvironment> configServiceProvider,
            Provider<ExtendedDashMediaSource.ClockSource> dashTimeDelegateProvider,
            Provider<LoaderFactory> loaderFactoryProvider,
            Provider<BaseUrlExclusionList> baseUrlExclusionListProvider,
            Provider<SourceEventEmitter2> eventEmitterProvider
    ) {
        this.configServiceProvider = configServiceProvider;
        this.dashTimeDelegateProvider = dashTimeDelegateProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.baseUrlExclusionListProvider = baseUrlExclusionListProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public MediaSourceFactories2 get() {
        return new MediaSourceFactories2(
            configServiceProvider.get(),
            dashTimeDelegateProvider.get(),
            loaderFactoryProvider.get(),
            baseUrlExclusionListProvider.get(),
            eventEmitterProvider.get()
        );
    }

    /**
     * Static entry point equivalent to the constructor; it keeps only the provider references, so
     * the same providers can back many get() calls.
     */
    public static MediaSourceFactoriesFactory create(
            Provider<PlayerEnvironment> configServiceProvider,
            Provider<ExtendedDashMediaSource.ClockSource> dashTimeDelegateProvider,
            Provider<LoaderFactory> loaderFactoryProvider,
            Provider<BaseUrlExclusionList> baseUrlExclusionListProvider,
            Provider<SourceEventEmitter2> eventEmitterProvider
    ) {
        return new MediaSourceFactoriesFactory(
            configServiceProvider,
            dashTimeDelegateProvider,
            loaderFactoryProvider,
            baseUrlExclusionListProvider,
            eventEmitterProvider
        );
    }
}

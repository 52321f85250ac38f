/*
 * Turns a DataSourceFactoryHolder into media source factories for progressive, DASH,
 * SmoothStreaming and HLS content. Each builder reads the player config from the environment when
 * it is called, so every factory reflects the settings current at that moment. The three adaptive
 * builders all receive the same injected LoaderFactory, and the DASH builder also gets the shared
 * base URL exclusion list and a parser callback built around this object. DASH and Smooth take the
 * manifest and data factories separately. HLS wraps the data factory and hands the whole holder to
 * its playlist tracker callback.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.exoplayer.dash.DashMediaSource;
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource;
import com.bitmovin.media3.exoplayer.smoothstreaming.SsMediaSource;
import com.bitmovin.player.core.dash.ExtendedDashMediaSource;
import com.bitmovin.player.core.dash.ExtendedDashChunkSource;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.hls.BitmovinHlsExtractorFactory;
import com.bitmovin.player.core.hls.BitmovinHlsMediaSource;
import com.bitmovin.player.core.hls.TypedHlsDataSourceFactory;
import com.bitmovin.player.core.dash2.BitmovinDashManifestParser;
import com.bitmovin.player.core.mediasource.HttpProgressiveMediaSource;
import com.bitmovin.player.core.mediasource.LoaderFactory;
import com.bitmovin.player.core.smoothstreaming.BitmovinSsMediaSource;
import com.bitmovin.player.core.smoothstreaming.SsChunkSourceFactory;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source3.MediaUtils;

import callbacks.DashManifestCallback;
import callbacks.FactoryHolderHlsCallback;

import app.core.Intrinsics;

public final class MediaSourceFactories2 implements MediaSourceFactories {
    public final PlayerEnvironment configService;
    public final ExtendedDashMediaSource.ClockSource dashTimeDelegate;
    public final LoaderFactory loaderFactory;
    public final BaseUrlExclusionList baseUrlExclusionList;
    public final SourceEventEmitter2 eventEmitter;

    public MediaSourceFactories2(
            PlayerEnvironment configService,
            ExtendedDashMediaSource.ClockSource bitmovinDashMediaSourceTimeDelegate,
            LoaderFactory loaderFactory,
            BaseUrlExclusionList baseUrlExclusionList,
            SourceEventEmitter2 eventEmitter
    ) {
        Intrinsics.f(configService, "configService");
        Intrinsics.f(bitmovinDashMediaSourceTimeDelegate, "bitmovinDashMediaSourceTimeDelegate");
        Intrinsics.f(loaderFactory, "loaderFactory");
        Intrinsics.f(baseUrlExclusionList, "baseUrlExclusionList");
        Intrinsics.f(eventEmitter, "eventEmitter");
        this.configService = configService;
        this.dashTimeDelegate = bitmovinDashMediaSourceTimeDelegate;
        this.loaderFactory = loaderFactory;
        this.baseUrlExclusionList = baseUrlExclusionList;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public HttpProgressiveMediaSource.Factory createSourceFactory(
            DataSourceFactoryHolder factoryHolder
    ) {
        Intrinsics.f(factoryHolder, "factoryHolder");
        // Only the data factory is used; a progressive source makes no separate manifest request.
        return new HttpProgressiveMediaSource.Factory(
                factoryHolder.dataDataSourceFactory
        );
    }

    @Override
    public DashMediaSource.Factory createDashFactory(
            DataSourceFactoryHolder factoryHolder
    ) {
        Intrinsics.f(factoryHolder, "factoryHolder");
        // A null or negative value leaves delayMs null, and the fallbacks below apply. Any other
        // value is converted by MediaUtils.toMillis and cast to int, which drops any fraction.
        Double delayConfig = this.configService.getPlayerConfig().y0.f0;
        Integer delayMs = null;
        if (delayConfig != null) {
            Double validDelay = delayConfig < 0.0D ? null : delayConfig;
            if (validDelay != null) {
                delayMs = (int)MediaUtils.toMillis(validDelay);
            }
        }

        ExtendedDashChunkSource.ChunkSourceFactory chunkSourceFactory = new ExtendedDashChunkSource.ChunkSourceFactory(factoryHolder.dataDataSourceFactory);
        ExtendedDashMediaSource.ExtendedDashMediaSourceFactory factory = new ExtendedDashMediaSource.ExtendedDashMediaSourceFactory(chunkSourceFactory, factoryHolder.manifestDataSourceFactory);
        // The branch chooses only the fallback for a missing delay (100 against 5000) and whether
        // dashTimeDelegate is attached; an explicit non-negative delay is used in both branches.
        if (this.configService.getPlayerConfig().x0.f != null) {
            factory.j = false;
            factory.k = delayMs != null ? delayMs : 100;
            factory.l = this.dashTimeDelegate;
        } else {
            factory.k = delayMs != null ? delayMs : 5000;
        }

        // Each factory gets its own parser and callback, and each callback wraps this object.
        factory.i = new BitmovinDashManifestParser(
                new DashManifestCallback(this)
        );

        LoaderFactory compositeLoaderFactory = this.loaderFactory;
        Assertions.d(compositeLoaderFactory,
                "DashMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        factory.e = compositeLoaderFactory;
        // The exclusion list is the injected instance, so every DASH factory built here shares it.
        factory.m = this.baseUrlExclusionList;
        return factory;
    }

    @Override
    public SsMediaSource.Factory createSsFactory(
            DataSourceFactoryHolder factoryHolder
    ) {
        Intrinsics.f(factoryHolder, "factoryHolder");
        // Chunks and manifests use different factories from the holder, so any wrapping already
        // applied to each, such as a cache, carries through.
        SsMediaSource.Factory factory = new BitmovinSsMediaSource.BitmovinSsMediaSourceFactory(
                new SsChunkSourceFactory(factoryHolder.dataDataSourceFactory),
                factoryHolder.manifestDataSourceFactory
        );

        LoaderFactory compositeLoaderFactory = this.loaderFactory;
        Assertions.d(compositeLoaderFactory,
                "SsMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        factory.c = compositeLoaderFactory;
        double ssCorrection = this.configService.getPlayerConfig().x0.A;
        // Only values of 0 or more are applied; a negative value leaves factory.g untouched.
        if (ssCorrection >= 0.0D) {
            factory.g = MediaUtils.toMillis(ssCorrection);
        }

        return factory;
    }

    @Override
    public HlsMediaSource.Factory createHlsFactory(
            DataSourceFactoryHolder factoryHolder
    ) {
        Intrinsics.f(factoryHolder, "factoryHolder");
        HlsMediaSource.Factory factory = new BitmovinHlsMediaSource.BitmovinHlsMediaSourceFactory(
                new TypedHlsDataSourceFactory(factoryHolder.dataDataSourceFactory)
        );

        boolean enableSubtitlePlaylistParsing = this.configService.getPlayerConfig().y0.t0;
        factory.extractorFactory = new BitmovinHlsExtractorFactory(enableSubtitlePlaylistParsing);
        factory.allowChunklessPreparation = this.configService.getPlayerConfig().y0.C0;
        LoaderFactory compositeLoaderFactory = this.loaderFactory;
        Assertions.d(compositeLoaderFactory,
                "HlsMediaSource.Factory#setCompositeSequenceableLoaderFactory no longer handles null by instantiating a new DefaultCompositeSequenceableLoaderFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        factory.compositeSequenceableLoaderFactory = compositeLoaderFactory;
        // The playlist tracker callback receives the whole holder, not just one factory.
        factory.playlistTrackerFactory = new FactoryHolderHlsCallback(factoryHolder);
        return factory;
    }
}

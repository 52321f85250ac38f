/*
 * Builds the manifest, data and optional HLS variant data source factories for each source, all
 * sharing one HTTP factory and one bandwidth meter. createHolder first writes a bitrate and a
 * weight from the player config into the shared meter. It then nests a request-typed HTTP factory
 * inside a stats factory inside a context factory for each kind of request. Warnings from every
 * layer become SourceEvent.Warning events emitted through the source. Offline sources also have
 * their factories wrapped in a writing cache taken from SimpleCacheProvider.
 */
package com.bitmovin.player.core.source2;

import android.content.Context;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.upstream.DefaultBandwidthMeter;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.datasource.ConfigurableBandwidthMeter;
import com.bitmovin.player.core.datasource.ContextDataSourceFactory;
import com.bitmovin.player.core.datasource.DefaultHttpDataSourceFactory;
import com.bitmovin.player.core.datasource.RequestHttpDataSourceFactoryImpl;
import com.bitmovin.player.core.datasource.StatsHttpDataSourceFactory;
import com.bitmovin.player.core.offline.SimpleCacheProvider;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.errors.SourceWarningSink;
import com.cellit.cellitnews.woai.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultDataSourceFactoryProvider implements DataSourceFactoryProvider {
    public final Context context;
    public final PlayerEnvironment configService;
    public final ConfigurableBandwidthMeter bandwidthMeter;

    public DefaultDataSourceFactoryProvider(
            Context context,
            PlayerEnvironment configService,
            ConfigurableBandwidthMeter bandwidthMeter
    ) {
        Intrinsics.f(context, "context");
        Intrinsics.f(configService, "configService");
        Intrinsics.f(bandwidthMeter, "bandwidthMeter");
        this.context = context;
        this.configService = configService;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public DataSourceFactoryHolder createHolder(InternalSource source) {
        Intrinsics.f(source, "source");
        // The config is read fresh on each call, so a changed setting applies to the next holder
        // built.
        PlayerConfig playerConfig = this.configService.getPlayerConfig();
        DefaultBandwidthMeter meter = this.bandwidthMeter;
        // The default of 1,000,000 stays when the config value is null or negative. For example,
        // -5 maps to null and keeps the default, while 0 passes the check and is used.
        long bitrate = 1000000L;
        Long maxBitRateConfig = playerConfig.v0.f;
        if (maxBitRateConfig != null) {
            Long validBitRate = maxBitRateConfig < 0L ? null : maxBitRateConfig;
            if (validBitRate != null) {
                bitrate = validBitRate;
            }
        }

        // The meter is the one held by this provider and used by every holder it builds, so it is
        // written under its own lock, and each call overwrites the value set by the previous one.
        synchronized (meter) {
            meter.l = bitrate;
        }
        int weightSetting = playerConfig.y0.s;
        // Unlike the bitrate, zero is rejected here too: only values above 0 replace the default
        // of 2000.
        Integer validWeight = weightSetting > 0 ? weightSetting : null;
        int weight = validWeight != null ? validWeight : 2000;

        synchronized (meter) {
            meter.c.a = weight;
        }
        // The user agent is built from the app name resource and flows into the shared HTTP
        // factory below.
        String userAgent = Util.getUserAgent(this.context, this.context.getString(R.string.app_name));
        Intrinsics.e(userAgent, "getUserAgent(...)");
        SourceWarningHandler localWarningHandler = new SourceWarningHandler(source);
        ConfigurableBandwidthMeter httpBandwidthMeter = this.bandwidthMeter;
        SourceWarningSink warningSink = new DataSourceFactories.WarningCallbackAdapter(localWarningHandler);
        // One HTTP factory, with its own warning adapter, backs all three request-typed factories,
        // so their HTTP settings are identical.
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, httpBandwidthMeter, 8000, 8000, false, true, warningSink);
        // Manifest requests are typed from the source config: a Dash source yields ManifestDash,
        // and any unlisted type yields Unknown.
        DataSource.Factory manifestDataSourceFactory = new ContextDataSourceFactory(
                this.context,
                this.bandwidthMeter,
                new StatsHttpDataSourceFactory(
                        DataSourceFactories.getHttpRequestType(source.getConfig()),
                        new RequestHttpDataSourceFactoryImpl(DataSourceFactories.getHttpRequestType(source.getConfig()), httpDataSourceFactory, playerConfig.w0, new DataSourceFactories.WarningCallbackAdapter(localWarningHandler)),
                        EventEmitterBridgeKt.toEventEmitterAdapter(source.getQualitySelector())
                )
        );
        // Media data requests are always typed Unknown, whatever the source type.
        DataSource.Factory dataDataSourceFactory = new ContextDataSourceFactory(
                this.context,
                this.bandwidthMeter,
                new StatsHttpDataSourceFactory(
                        HttpRequestType.Unknown,
                        new RequestHttpDataSourceFactoryImpl(HttpRequestType.Unknown, httpDataSourceFactory, playerConfig.w0, new DataSourceFactories.WarningCallbackAdapter(localWarningHandler)),
                        EventEmitterBridgeKt.toEventEmitterAdapter(source.getQualitySelector())
                )
        );
        DataSource.Factory variantDataSourceFactory = null;
        // HLS variant playlists get their own factory so their requests are typed
        // ManifestHlsVariant; for every other type the holder's variant slot stays null.
        if (source.getConfig().s == SourceType.Hls) {
            variantDataSourceFactory = new ContextDataSourceFactory(
                    this.context,
                    this.bandwidthMeter,
                    new StatsHttpDataSourceFactory(
                            HttpRequestType.ManifestHlsVariant,
                            new RequestHttpDataSourceFactoryImpl(HttpRequestType.ManifestHlsVariant, httpDataSourceFactory, playerConfig.w0, new DataSourceFactories.WarningCallbackAdapter(localWarningHandler)),
                            EventEmitterBridgeKt.toEventEmitterAdapter(source.getQualitySelector())
                    )
            );
        }

        DataSourceFactoryHolder holder = new DataSourceFactoryHolder(manifestDataSourceFactory, dataDataSourceFactory, variantDataSourceFactory);
        SourceConfig sourceConfig = source.getConfig();
        // Only OfflineSourceConfig instances get caching; any other source returns the plain
        // holder.
        OfflineSourceConfig offlineSourceConfig = sourceConfig instanceof OfflineSourceConfig ? (OfflineSourceConfig)sourceConfig : null;
        if (offlineSourceConfig != null) {
            SimpleCacheProvider cacheProvider = SimpleCacheProvider.INSTANCE;
            // Flag 4 forces viewOnly to false, which it already is here, and the null callback
            // sets no key function, so the cache both reads and writes.
            DataSourceFactories.applyCache(holder, cacheProvider.getCache(offlineSourceConfig.G0), null, false, 4);
        }

        return holder;
    }

    /**
     * Warning target: each call wraps the code and message in a SourceEvent.Warning, emits it
     * through the source's getQualitySelector(), and returns Unit.
     */
    public static final class SourceWarningHandler extends Lambda<Unit> implements Function2<SourceWarningCode, String, Unit> {
        public final InternalSource source;

        @Override
        public Unit invoke(SourceWarningCode code, String message) {
            Intrinsics.f(code, "code");
            Intrinsics.f(message, "message");
            this.source.getQualitySelector().emit(new SourceEvent.Warning(code, message));
            return Unit.INSTANCE;
        }

        public SourceWarningHandler(InternalSource source) {
            // Arity 2 matches the Function2 interface.
            super(2);
            this.source = source;
        }
    }
}

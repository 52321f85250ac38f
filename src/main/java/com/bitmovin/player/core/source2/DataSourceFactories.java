/*
 * Wraps media3 data source factories in caching layers, maps a source config to the HTTP request
 * type of its manifest, and adapts a Kotlin two-argument function to SourceWarningSink. applyCache
 * replaces each factory in a DataSourceFactoryHolder with a CacheDataSource.Factory built by
 * createCacheFactory over the same cache, and a null variant factory stays null.
 * WarningCallbackAdapter forwards each warning to its function and compares instances by that
 * function.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.FileDataSource;
import com.bitmovin.media3.datasource.cache.Cache;
import com.bitmovin.media3.datasource.cache.CacheDataSink;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.streams.ResourceIdentifierMapper;
import com.bitmovin.player.core.errors.SourceWarningSink;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DataSourceFactories {
    public static final CacheDataSource.Factory createCacheFactory(
            DataSource.Factory upstreamFactory,
            Cache cache,
            ResourceIdentifierCallback resourceIdentifierCallback,
            boolean viewOnly
    ) {
        // Each call builds a fresh factory; the cache, the upstream factory and a new
        // FileDataSource.Factory are set on it whatever viewOnly is.
        CacheDataSource.Factory factory = new CacheDataSource.Factory();
        factory.a = cache;
        factory.f = upstreamFactory;
        factory.b = new FileDataSource.Factory();
        // When viewOnly is true, no CacheDataSink.Factory is attached, so this method gives the
        // factory no sink.
        if (!viewOnly) {
            CacheDataSink.Factory sinkFactory = new CacheDataSink.Factory();
            sinkFactory.a = cache;
            factory.c = sinkFactory;
            factory.e = false;
        }

        // A null callback leaves this slot of the factory unset.
        if (resourceIdentifierCallback != null) {
            // cache keys come from the resource identifier callback
            Function1<DataSpec, String> cacheKeyFunction = ResourceIdentifierMapper.resourceIdentifierFor(resourceIdentifierCallback);
            // The lambda calls the mapped function each time, so a key is computed for every
            // DataSpec it receives.
            factory.d = dataSpec -> cacheKeyFunction.invoke(dataSpec);
        }

        return factory;
    }

    /**
     * Only the three adaptive values get a manifest request type. HLS maps to the master playlist
     * type; ManifestHlsVariant is applied separately by DefaultDataSourceFactoryProvider.
     */
    public static final HttpRequestType getHttpRequestType(SourceConfig sourceConfig) {
        HttpRequestType type;
        switch(sourceConfig.s) {
            case Dash:
                type = HttpRequestType.ManifestDash;
                break;
            case Smooth:
                type = HttpRequestType.ManifestSmooth;
                break;
            case Hls:
                type = HttpRequestType.ManifestHlsMaster;
                break;
            default:
                type = HttpRequestType.Unknown;
        }

        return type;
    }

    /**
     * flags is a bit mask: bit 2 discards the passed callback and bit 4 forces viewOnly to false,
     * whatever was passed. For example, DefaultDataSourceFactoryProvider passes flags 4 with
     * viewOnly false and a null callback, which yields a writing cache with no callback-based
     * keys.
     */
    public static void applyCache(
            DataSourceFactoryHolder holder,
            Cache cache,
            ResourceIdentifierCallback resourceIdentifierCallback,
            boolean viewOnly,
            int flags
    ) {
        // set flag bits fall back to the defaults of the optional arguments
        if ((flags & 2) != 0) {
            resourceIdentifierCallback = null;
        }

        if ((flags & 4) != 0) {
            viewOnly = false;
        }

        // The current factory becomes the upstream of the new cache factory, so each field is read
        // before it is overwritten.
        holder.manifestDataSourceFactory = createCacheFactory(holder.manifestDataSourceFactory, cache, resourceIdentifierCallback, viewOnly);
        DataSource.Factory variantFactory = holder.variantDataSourceFactory;
        // Only HLS sources have a variant factory, so a null one is kept rather than wrapped.
        holder.variantDataSourceFactory = variantFactory != null ? createCacheFactory(variantFactory, cache, resourceIdentifierCallback, viewOnly) : null;
        holder.dataDataSourceFactory = createCacheFactory(holder.dataDataSourceFactory, cache, resourceIdentifierCallback, viewOnly);
    }

    /**
     * Equality and hashing depend only on the wrapped function, so two adapters around equal
     * functions are equal.
     */
    public static final class WarningCallbackAdapter implements FunctionAdapter, SourceWarningSink {
        public final Function2<SourceWarningCode, String, Unit> function;

        @Override
        public Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public boolean equals(Object other) {
            // Any object that is both a SourceWarningSink and a FunctionAdapter with an equal
            // delegate counts as equal, not only instances of this class.
            return other instanceof SourceWarningSink && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), (((FunctionAdapter)other).getFunctionDelegate())) : false;
        }

        @Override
        public int hashCode() {
            // Matches equals: equal delegates give equal hashes.
            return getFunctionDelegate().hashCode();
        }

        public WarningCallbackAdapter(Function2<SourceWarningCode, String, Unit> function) {
            this.function = function;
        }

        @Override
        public void emitWarning(SourceWarningCode code, String message) {
            // every warning is reported with its own code
            function.invoke(code, message);
        }
    }
}

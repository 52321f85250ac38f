/*
 * Builds downloaders whose data passes through a cache, optionally keyed through the offline
 * content's resource-identifier callback. Requests whose A is text/vtt get a ThumbnailDownloader
 * that writes the content's thumbnail track file instead. Every other request goes to the default
 * media3 factory built on the cache source factory.
 */
package com.bitmovin.player.core.download;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.cache.Cache;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.exoplayer.offline.DefaultDownloaderFactory;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.media3.exoplayer.offline.Downloader;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.source3.MimeType;
import com.bitmovin.player.core.streams.ResourceIdentifierMapper;
import com.bitmovin.player.core.streams.OfflineContentPaths;
import com.bitmovin.player.core.thumbnail4.ThumbnailDownloader;
import com.bitmovin.player.offline.OfflineContent;

import app.cache.LambdaCacheKeyFactory;
import app.core.Intrinsics;

import java.util.concurrent.Executor;

public final class CachedDownloaderFactory extends DefaultDownloaderFactory {

    public static final int DEFAULT_FLAGS = 0;

    public final OfflineContent offlineContent;

    public final Cache cache;

    public final DataSource.Factory upstreamFactory;

    /**
     * This helper is static because it runs as the super constructor's argument. It stores the
     * cache and upstream factory on a new CacheDataSource.Factory and sets d to a
     * LambdaCacheKeyFactory built from the mapped callback only when a callback is present;
     * otherwise d is left untouched.
     */
    private static CacheDataSource.Factory createCacheDataSourceFactory(OfflineContent offlineContent, Cache cache, DataSource.Factory factory, Executor executor) {
        Intrinsics.f(executor, "executor");
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
        cacheFactory.a = cache;
        cacheFactory.f = factory;
        ResourceIdentifierCallback resourceIdentifierCallback = offlineContent.resourceIdentifierCallback;
        if (resourceIdentifierCallback != null) {
            cacheFactory.d = new LambdaCacheKeyFactory(ResourceIdentifierMapper.resourceIdentifierFor(resourceIdentifierCallback), 0);
        }
        return cacheFactory;
    }

    @Override
    public final Downloader createDownloader(DownloadRequest request) {
        Intrinsics.f(request, "request");
        String str = request.A;
        MimeType.SubtitleFormat subtitleFormat = MimeType.SubtitleFormat.WebVtt;
        // This check runs before delegating, so text/vtt requests never reach the default factory.
        if (Intrinsics.a(str, "text/vtt")) {
            return new ThumbnailDownloader(request.s, OfflineContentPaths.getThumbnailTrackFile(this.offlineContent), a);
        }
        Downloader downloader = super.createDownloader(request);
        Intrinsics.e(downloader, "createDownloader(...)");
        return downloader;
    }

    public CachedDownloaderFactory(OfflineContent offlineContent, Cache cache, DataSource.Factory upstreamFactory, Executor executor) {
        // The cache source factory is built from the parameters before any field is assigned,
        // which is why the helper takes them directly.
        super(createCacheDataSourceFactory(offlineContent, cache, upstreamFactory, executor), executor);
        this.offlineContent = offlineContent;
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }
}

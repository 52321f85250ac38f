/*
 * Builds progressive media sources whose periods are FilteredProgressiveMediaPeriod instances,
 * reusing the base source's configuration and changing only how each period gets its data source
 * and handles load errors. The nested Factory gathers five settings and passes them into the
 * source's constructor: the data source factory, the extractor factory, a per-item DRM session
 * manager, the error policy and the check interval. createPeriod then reads those inherited
 * fields, together with the player id and the transfer listener, and assembles a new period on
 * each call.
 */
package com.bitmovin.player.core.mediasource;

import android.net.Uri;

import app.core.Intrinsics;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaSource;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.extractor.DefaultExtractorsFactory;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.datasource.RequestDataSourceFactory;

public final class HttpProgressiveMediaSource extends ProgressiveMediaSource {
    @Override
    public final MediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        DataSource dataSource;
        MediaPeriod filteredProgressiveMediaPeriod;
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        DataSource.Factory factory = this.dataSourceFactory;
        // A RequestDataSourceFactory is asked for a source tagged HttpRequestType.MediaProgressive
        // so that requests can be told apart by type. Any other factory gets its plain
        // createDataSource call, and the result must not be null.
        if (factory instanceof RequestDataSourceFactory) {
            dataSource = ((RequestDataSourceFactory) factory).createDataSource(HttpRequestType.MediaProgressive);
        } else {
            dataSource = factory.createDataSource();
            Intrinsics.checkNotNull(dataSource);
        }
        TransferListener transferListener = this.transferListener;
        // The transfer listener is optional, so it is attached to the new data source only when
        // one is present.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        Uri uri = localConfiguration.uri;
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        // createProgressiveMediaExtractor runs once per createPeriod call and receives the current
        // player id, which must not be null at this point.
        ProgressiveMediaExtractor.Factory extractorFactory = this.progressiveMediaExtractorFactory;
        PlayerId playerId = this.playerId;
        Assertions.g(playerId);
        ProgressiveMediaExtractor extractor = extractorFactory.createProgressiveMediaExtractor(playerId);
        Intrinsics.checkNotNullExpressionValue(extractor, "createProgressiveMediaExtractor(...)");
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        // Each period gets DRM and media-source event dispatchers bound to its own mediaPeriodId,
        // so the events it reports are attributed to that period.
        DrmSessionEventListener.EventDispatcher drmEventDispatcher = createDrmEventDispatcher(mediaPeriodId);
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadableLoadErrorHandlingPolicy;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadableLoadErrorHandlingPolicy");
        MediaSourceEventListener.EventDispatcher eventDispatcher = createEventDispatcher(mediaPeriodId);
        String customCacheKey = localConfiguration.customCacheKey;
        int i = continueLoadingCheckIntervalBytes;
        // Passing this as the listener lets the period report back to the source. The
        // customCacheKey may be null when the media item sets none.
        filteredProgressiveMediaPeriod = new FilteredProgressiveMediaPeriod(uri, dataSource, extractor, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, this, allocator, customCacheKey, i);
        return filteredProgressiveMediaPeriod;
    }

    public HttpProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory factory, ProgressiveMediaExtractor.Factory extractorFactory, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        super(mediaItem, factory, extractorFactory, drmSessionManager, loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes);
    }

    public static final class Factory extends ProgressiveMediaSource.Factory {
        @Override
        public final ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            // Each call reads the factory's current fields, so settings changed on the factory
            // before a source is created are picked up by that source.
            DataSource.Factory factory = dataSourceFactory;
            Intrinsics.checkNotNullExpressionValue(factory, "dataSourceFactory");
            ProgressiveMediaExtractor.Factory extractorFactory = this.progressiveMediaExtractorFactory;
            Intrinsics.checkNotNullExpressionValue(extractorFactory, "progressiveMediaExtractorFactory");
            // The DRM session manager is requested from drmSessionManagerProvider separately for
            // each media item passed in.
            DrmSessionManager drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
            Intrinsics.checkNotNullExpressionValue(drmSessionManager, "get(...)");
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            return new HttpProgressiveMediaSource(mediaItem, factory, extractorFactory, drmSessionManager, loadErrorHandlingPolicy, this.continueLoadingCheckIntervalBytes);
        }

        public Factory(DataSource.Factory factory) {
            // Extraction always uses a new DefaultExtractorsFactory; only the data source factory
            // is chosen by the caller.
            super(factory, new DefaultExtractorsFactory());
            Intrinsics.checkNotNullParameter(factory, "dataSourceFactory");
        }
    }
}

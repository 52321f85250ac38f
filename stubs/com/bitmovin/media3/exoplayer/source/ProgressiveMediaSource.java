// Stand-in for the media engine's ProgressiveMediaSource: one media item read as a single progressive stream.
package com.bitmovin.media3.exoplayer.source;

import android.os.Looper;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.extractor.ExtractorsFactory;

public class ProgressiveMediaSource extends BaseMediaSource implements ProgressiveMediaPeriod.Listener {
    public final MediaItem mediaItem;
    public final MediaItem.LocalConfiguration localConfiguration;
    public final DataSource.Factory dataSourceFactory;
    public final ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory;
    public final DrmSessionManager drmSessionManager;
    public final LoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public TransferListener transferListener;
    public PlayerId playerId;

    public ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory,
            ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory, DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
        this.localConfiguration = mediaItem.localConfiguration;
        this.dataSourceFactory = dataSourceFactory;
        this.progressiveMediaExtractorFactory = progressiveMediaExtractorFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadableLoadErrorHandlingPolicy = loadableLoadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        this.playerId = getPlayerId();
        drmSessionManager.a(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), playerId);
        drmSessionManager.F();
        b0(new SinglePeriodTimeline(-9223372036854775807L, false, false, null, mediaItem));
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        DataSource dataSource = dataSourceFactory.a();
        if (transferListener != null) {
            dataSource.i(transferListener);
        }
        return new ProgressiveMediaPeriod(localConfiguration.uri, dataSource,
                progressiveMediaExtractorFactory.createProgressiveMediaExtractor(playerId), drmSessionManager,
                createDrmEventDispatcher(id), loadableLoadErrorHandlingPolicy, createEventDispatcher(id), this, allocator,
                localConfiguration.customCacheKey, continueLoadingCheckIntervalBytes);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ((ProgressiveMediaPeriod) mediaPeriod).release();
    }

    @Override
    protected void releaseSourceInternal() {
        drmSessionManager.release();
    }

    @Override
    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive) {
        // A timeline is published on every call, even for an unset or unchanged duration; the real
        // class keeps the last duration then and skips unchanged refreshes.
        b0(new SinglePeriodTimeline(durationUs, isSeekable, isLive, null, mediaItem));
    }

    public static class Factory implements MediaSource.Factory {
        public final DataSource.Factory dataSourceFactory;
        public final ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory;
        /**
         * Every item gets this same manager whatever its DRM configuration, unlike the real
         * factory's default provider.
         */
        public DrmSessionManagerProvider drmSessionManagerProvider = mediaItem -> DrmSessionManager.a;
        public LoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        public int continueLoadingCheckIntervalBytes = 1024 * 1024;

        public Factory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
            this(dataSourceFactory, new ProgressiveMediaExtractor.Factory() {
                @Override
                public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
                    return new BundledExtractorsAdapter(extractorsFactory);
                }
            });
        }

        public Factory(DataSource.Factory dataSourceFactory,
                ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory) {
            this.dataSourceFactory = dataSourceFactory;
            this.progressiveMediaExtractorFactory = progressiveMediaExtractorFactory;
        }

        @Override
        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            this.drmSessionManagerProvider = drmSessionManagerProvider;
            return this;
        }

        @Override
        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory, progressiveMediaExtractorFactory,
                    drmSessionManagerProvider.get(mediaItem), loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes);
        }
    }
}

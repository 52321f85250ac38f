// Stand-in for the media engine's HlsMediaSource: tracks the playlists of an HLS stream and reports the primary media playlist as a timeline, dated by its program date time; a playlist without an end tag is a live window that moves on by the segments that leave it.
package com.bitmovin.media3.exoplayer.hls;

import android.os.Looper;
import android.os.SystemClock;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;
import com.bitmovin.media3.exoplayer.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.hls.playlist.FilteringHlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.source.BaseMediaSource;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.DefaultCompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.SinglePeriodTimeline;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public class HlsMediaSource extends BaseMediaSource implements HlsPlaylistTracker.PrimaryPlaylistListener {
    public final MediaItem mediaItem;
    public final HlsDataSourceFactory dataSourceFactory;
    public final HlsExtractorFactory extractorFactory;
    public final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
    public final CmcdConfiguration cmcdConfiguration;
    public final DrmSessionManager drmSessionManager;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final HlsPlaylistTracker playlistTracker;
    public final long elapsedRealTimeOffsetMs;
    public final boolean allowChunklessPreparation;
    public final int metadataType;
    public final boolean useSessionKeys = false;
    public final long timestampAdjusterInitializationTimeoutMs = 0;
    public TransferListener mediaTransferListener;
    private HlsMediaPlaylist previousPlaylist;
    private long previousPositionInPeriodUs;

    public HlsMediaSource(MediaItem mediaItem, HlsDataSourceFactory dataSourceFactory,
            HlsExtractorFactory extractorFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory,
            CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistTracker playlistTracker,
            long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
        this.cmcdConfiguration = cmcdConfiguration;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.playlistTracker = playlistTracker;
        this.elapsedRealTimeOffsetMs = elapsedRealTimeOffsetMs;
        this.allowChunklessPreparation = allowChunklessPreparation;
        this.metadataType = metadataType;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        this.mediaTransferListener = mediaTransferListener;
        drmSessionManager.a(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), getPlayerId());
        drmSessionManager.F();
        playlistTracker.start(mediaItem.localConfiguration.uri, this);
    }

    @Override
    public void onPrimaryPlaylistRefreshed(HlsMediaPlaylist mediaPlaylist) {
        HlsManifest manifest = new HlsManifest(playlistTracker.getMultivariantPlaylist(), mediaPlaylist);
        long windowStartTimeMs = mediaPlaylist.p ? mediaPlaylist.startTimeUs / 1000 : -9223372036854775807L;
        if (mediaPlaylist.hasEndTag) {
            b0(new SinglePeriodTimeline(windowStartTimeMs, windowStartTimeMs, -9223372036854775807L,
                    mediaPlaylist.durationUs, mediaPlaylist.durationUs, 0, 0, true, false, manifest, mediaItem, null));
            return;
        }
        // The window's offset in the period is summed here from the durations of the segments that
        // left the playlist between refreshes. The library instead takes the playlist's start time
        // less the tracker's initial start time.
        long positionInPeriodUs = previousPositionInPeriodUs;
        if (previousPlaylist != null) {
            long sequence = previousPlaylist.mediaSequence;
            for (HlsMediaPlaylist.Segment segment : previousPlaylist.r) {
                if (sequence++ >= mediaPlaylist.mediaSequence) {
                    break;
                }
                positionInPeriodUs += segment.durationUs;
            }
        }
        previousPlaylist = mediaPlaylist;
        previousPositionInPeriodUs = positionInPeriodUs;
        long holdBackUs = mediaPlaylist.v.c != -9223372036854775807L ? mediaPlaylist.v.c : 3 * mediaPlaylist.m;
        long defaultPositionUs = mediaPlaylist.e == -9223372036854775807L
                ? mediaPlaylist.durationUs - holdBackUs
                : mediaPlaylist.e >= 0 ? mediaPlaylist.e : mediaPlaylist.durationUs + mediaPlaylist.e;
        b0(new SinglePeriodTimeline(windowStartTimeMs, windowStartTimeMs,
                mediaPlaylist.p ? System.currentTimeMillis() - SystemClock.elapsedRealtime() : -9223372036854775807L,
                -9223372036854775807L, mediaPlaylist.durationUs, positionInPeriodUs,
                Math.max(0, Math.min(defaultPositionUs, mediaPlaylist.durationUs)), true, true, manifest, mediaItem,
                mediaItem.A));
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        playlistTracker.maybeThrowPrimaryPlaylistRefreshError();
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return new HlsMediaPeriod(extractorFactory, playlistTracker, dataSourceFactory, mediaTransferListener,
                cmcdConfiguration, drmSessionManager, createDrmEventDispatcher(id), loadErrorHandlingPolicy,
                createEventDispatcher(id), allocator, compositeSequenceableLoaderFactory, allowChunklessPreparation,
                metadataType, useSessionKeys, getPlayerId(), timestampAdjusterInitializationTimeoutMs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ((HlsMediaPeriod) mediaPeriod).release();
    }

    @Override
    protected void releaseSourceInternal() {
        previousPlaylist = null;
        previousPositionInPeriodUs = 0;
        playlistTracker.stop();
        drmSessionManager.release();
    }

    public static class Factory implements MediaSource.Factory {
        public final HlsDataSourceFactory hlsDataSourceFactory;
        public HlsExtractorFactory extractorFactory = new HlsExtractorFactory() {
        };
        public HlsPlaylistParserFactory playlistParserFactory = new DefaultHlsPlaylistParserFactory();
        public HlsPlaylistTracker.Factory playlistTrackerFactory = DefaultHlsPlaylistTracker::new;
        public CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory =
                new DefaultCompositeSequenceableLoaderFactory();
        public CmcdConfiguration.Factory cmcdConfigurationFactory;
        /**
         * Every item gets the same fixed manager. The library's default provider builds one from
         * the item's DRM configuration.
         */
        public DrmSessionManagerProvider drmSessionManagerProvider = item -> DrmSessionManager.a;
        public LoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        public boolean allowChunklessPreparation = true;
        public int metadataType = 1;
        public long elapsedRealTimeOffsetMs = -9223372036854775807L;

        public Factory(HlsDataSourceFactory hlsDataSourceFactory) {
            this.hlsDataSourceFactory = hlsDataSourceFactory;
        }

        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            this.allowChunklessPreparation = allowChunklessPreparation;
            return this;
        }

        @Override
        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            this.drmSessionManagerProvider = drmSessionManagerProvider;
            return this;
        }

        @Override
        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            HlsPlaylistParserFactory parserFactory = playlistParserFactory;
            if (!mediaItem.localConfiguration.streamKeys.isEmpty()) {
                parserFactory = new FilteringHlsPlaylistParserFactory(parserFactory, mediaItem.localConfiguration.streamKeys);
            }
            return new HlsMediaSource(mediaItem, hlsDataSourceFactory, extractorFactory,
                    compositeSequenceableLoaderFactory,
                    cmcdConfigurationFactory != null ? cmcdConfigurationFactory.a() : null,
                    drmSessionManagerProvider.get(mediaItem), loadErrorHandlingPolicy,
                    playlistTrackerFactory.createTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, parserFactory),
                    elapsedRealTimeOffsetMs, allowChunklessPreparation, metadataType);
        }
    }
}

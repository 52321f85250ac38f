/*
 * Connects the customised HLS period to media source creation. The nested factory builds a
 * BitmovinHlsMediaSource from a MediaItem, and that source's createPeriod returns a
 * BitmovinHlsMediaPeriod instead of the parent's period. The factory reads its inherited settings
 * (playlist parser factory, CMCD configuration factory, data source factory, extractor factory,
 * DRM session manager provider, load error policy and playlist tracker factory). The source later
 * reads its own inherited fields to build each period. Each createPeriod call builds a new period
 * whose event dispatchers are bound to that period's id.
 */
package com.bitmovin.player.core.hls;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.HlsExtractorFactory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource;
import com.bitmovin.media3.exoplayer.hls.playlist.FilteringHlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.util.List;

import app.core.Intrinsics;

public final class BitmovinHlsMediaSource extends HlsMediaSource {
    /**
     * Nothing is stored in this class itself; createPeriod reads the parent's fields instead,
     * including useSessionKeys and timestampAdjusterInitializationTimeoutMs, which are not among
     * these arguments.
     */
    public BitmovinHlsMediaSource(MediaItem mediaItem, HlsDataSourceFactory mediaPlayerDataSourceFactory, HlsExtractorFactory extractorFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistTracker playlistTracker, long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType) {
        super(mediaItem, mediaPlayerDataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory, cmcdConfiguration, drmSessionManager, loadErrorHandlingPolicy, playlistTracker, elapsedRealTimeOffsetMs, allowChunklessPreparation, metadataType);
    }

    /**
     * Builds a fresh period from the source's current fields; the two dispatchers come from the
     * parent and carry this period's id, so load and DRM events are attributed to it.
     */
    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        // Extractor factory, playlist tracker, data source factory, DRM session manager, load
        // error policy and loader factory are checked and throw if null, while transferListener
        // and cmcdConfiguration may be null and pass straight through.
        MediaSourceEventListener.EventDispatcher eventDispatcher = super.createEventDispatcher(id);
        DrmSessionEventListener.EventDispatcher drmEventDispatcher = super.createDrmEventDispatcher(id);
        HlsExtractorFactory extractorFactory = this.extractorFactory;
        Intrinsics.checkNotNullExpressionValue(extractorFactory, "extractorFactory");
        HlsPlaylistTracker playlistTracker = this.playlistTracker;
        Intrinsics.checkNotNullExpressionValue(playlistTracker, "playlistTracker");
        HlsDataSourceFactory dataSourceFactory = this.dataSourceFactory;
        Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "dataSourceFactory");
        TransferListener transferListener = this.mediaTransferListener;
        CmcdConfiguration cmcdConfiguration = this.cmcdConfiguration;
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
        Intrinsics.checkNotNullExpressionValue(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        // The player id is read at the time of this call and handed to the period, which passes it
        // on to every chunk source it builds.
        PlayerId playerId = getPlayerId();
        return new BitmovinHlsMediaPeriod(extractorFactory, playlistTracker, dataSourceFactory, transferListener, cmcdConfiguration, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, allocator, compositeSequenceableLoaderFactory, this.allowChunklessPreparation, this.metadataType, this.useSessionKeys, playerId, this.timestampAdjusterInitializationTimeoutMs);
    }

    /**
     * Inherits the configuration setters of HlsMediaSource.Factory and overrides only
     * createMediaSource, so settings stored in the parent's fields flow into the returned
     * BitmovinHlsMediaSource.
     */
    public static final class BitmovinHlsMediaSourceFactory extends HlsMediaSource.Factory {
        public BitmovinHlsMediaSourceFactory(HlsDataSourceFactory hlsDataSourceFactory) {
            super(hlsDataSourceFactory);
        }

        @Override
        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            // A media item without local configuration cannot be played from here and throws
            // IllegalStateException with the message "Required value was null."
            if (localConfiguration == null) {
                String message = "Required value was null.".toString();
                throw new IllegalStateException(message);
            }
            List<StreamKey> streamKeys = localConfiguration.streamKeys;
            Intrinsics.checkNotNullExpressionValue(streamKeys, "streamKeys");
            HlsPlaylistParserFactory playlistParserFactory = this.playlistParserFactory;
            // When the item lists stream keys, playlists are parsed through a filtering wrapper
            // that keeps only the selected variants or renditions; with zero keys the configured
            // parser factory is used as is.
            if (!streamKeys.isEmpty()) {
                playlistParserFactory = new FilteringHlsPlaylistParserFactory(playlistParserFactory, streamKeys);
            }
            // Throws if the configured parser factory is null and no stream keys wrapped it.
            Intrinsics.checkNotNullExpressionValue(playlistParserFactory, "let(...)");
            CmcdConfiguration.Factory factory = this.cmcdConfigurationFactory;
            // Without a CMCD configuration factory the configuration is null, and that null is
            // passed on to the source and its periods.
            CmcdConfiguration cmcdConfiguration = factory != null ? factory.createCmcdConfiguration() : null;
            HlsDataSourceFactory hlsDataSourceFactory = this.hlsDataSourceFactory;
            Intrinsics.checkNotNullExpressionValue(hlsDataSourceFactory, "hlsDataSourceFactory");
            HlsExtractorFactory hlsExtractorFactory = this.extractorFactory;
            Intrinsics.checkNotNullExpressionValue(hlsExtractorFactory, "extractorFactory");
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
            Intrinsics.checkNotNullExpressionValue(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
            // The DRM session manager is chosen for this particular media item, so different items
            // can get different managers.
            DrmSessionManager drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
            Intrinsics.checkNotNullExpressionValue(drmSessionManager, "get(...)");
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            // Each media source gets its own playlist tracker, built from the same data source
            // factory and load error policy together with the possibly filtering parser factory.
            HlsPlaylistTracker playlistTracker = this.playlistTrackerFactory.createTracker(this.hlsDataSourceFactory, this.loadErrorHandlingPolicy, playlistParserFactory);
            Intrinsics.checkNotNullExpressionValue(playlistTracker, "createTracker(...)");
            // The factory's elapsedRealTimeOffsetMs, allowChunklessPreparation and metadataType
            // are handed over here, and the periods created later read them back from the source.
            return new BitmovinHlsMediaSource(mediaItem, hlsDataSourceFactory, hlsExtractorFactory, compositeSequenceableLoaderFactory, cmcdConfiguration, drmSessionManager, loadErrorHandlingPolicy, playlistTracker, this.elapsedRealTimeOffsetMs, this.allowChunklessPreparation, this.metadataType);
        }
    }
}

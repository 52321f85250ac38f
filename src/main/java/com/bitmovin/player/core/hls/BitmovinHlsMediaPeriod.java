/*
 * Extends the HLS media period so that each sample stream wrapper it builds loads chunks through a
 * data source factory that labels media requests with that wrapper's track type. The wrapper it
 * returns is a BitmovinSampleStreamWrapper, which handles chunk load errors in its own way. The
 * constructor passes every argument unchanged to the parent. buildSampleStreamWrapper then reads
 * the parent's stored fields (extractor factory, playlist tracker, data source factory, transfer
 * listener, timestamp adjuster provider, timeout, player id and CMCD configuration) to assemble an
 * HlsChunkSource around a TypeOverridingDataSourceFactory. When the wrapped factory is a
 * TypedHlsDataSourceFactory, the chosen type number is later turned into an HTTP request type.
 */
package com.bitmovin.player.core.hls;

import android.net.Uri;

import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.hls.HlsChunkSource;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.HlsExtractorFactory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaPeriod;
import com.bitmovin.media3.exoplayer.hls.HlsSampleStreamWrapper;
import com.bitmovin.media3.exoplayer.hls.TimestampAdjusterProvider;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.util.List;
import java.util.Map;

import app.core.Intrinsics;

public final class BitmovinHlsMediaPeriod extends HlsMediaPeriod {
    public BitmovinHlsMediaPeriod(HlsExtractorFactory extractorFactory, HlsPlaylistTracker playlistTracker, HlsDataSourceFactory dataSourceFactory, TransferListener transferListener, CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, Allocator allocator, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys, PlayerId playerId, long timestampAdjusterInitializationTimeoutMs) {
        super(extractorFactory, playlistTracker, dataSourceFactory, transferListener, cmcdConfiguration, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, allocator, compositeSequenceableLoaderFactory, allowChunklessPreparation, metadataType, useSessionKeys, playerId, timestampAdjusterInitializationTimeoutMs);
        // Throws if allocator is null; by this point the parent constructor has already run with
        // the same argument.
        Intrinsics.checkNotNullParameter(allocator, "allocator");
    }

    /**
     * Replaces the parent's wrapper construction so every wrapper gets its own chunk source with a
     * per-track data type; only uid, playlistUrls, playlistFormats and overridingDrmInitData are
     * null-checked, while format and muxedCaptionFormats pass through as given.
     */
    @Override
    public HlsSampleStreamWrapper buildSampleStreamWrapper(String uid, int trackType, Uri[] playlistUrls, Format[] playlistFormats, Format format, List<Format> muxedCaptionFormats, Map<String, DrmInitData> overridingDrmInitData, long positionUs) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(playlistUrls, "playlistUrls");
        Intrinsics.checkNotNullParameter(playlistFormats, "playlistFormats");
        Intrinsics.checkNotNullParameter(overridingDrmInitData, "overridingDrmInitData");
        HlsExtractorFactory hlsExtractorFactory = this.extractorFactory;
        HlsPlaylistTracker hlsPlaylistTracker = this.playlistTracker;
        // maps the track type to a custom data type so requests can be typed per track
        int dataType = 1;
        // Example: trackType 1 gives dataType 10002, which TypedHlsDataSourceFactory maps to
        // MediaAudio; trackType 0 gives 10001 (MediaVideo) and 3 gives 10003 (MediaSubtitles); any
        // other value, such as 2, keeps 1, so those requests are not relabelled.
        if (trackType != 0) {
            if (trackType != 1) {
                if (trackType == 3) {
                    dataType = 10003;
                }
            } else {
                dataType = 10002;
            }
        } else {
            dataType = 10001;
        }
        HlsDataSourceFactory dataSourceFactory = this.dataSourceFactory;
        Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "dataSourceFactory");
        // A new wrapping factory is made per call, so each wrapper carries its own override while
        // the shared dataSourceFactory stays as it is; requests whose type is not 1 keep their own
        // type.
        TypeOverridingDataSourceFactory typeOverridingDataSourceFactory = new TypeOverridingDataSourceFactory(dataType, dataSourceFactory);
        TransferListener transferListener = this.mediaTransferListener;
        TimestampAdjusterProvider timestampAdjusterProvider = this.timestampAdjusterProvider;
        long timeoutMs = this.timestampAdjusterInitializationTimeoutMs;
        PlayerId playerId = this.playerId;
        CmcdConfiguration cmcdConfiguration = this.cmcdConfiguration;
        HlsChunkSource hlsChunkSource = new HlsChunkSource(hlsExtractorFactory, hlsPlaylistTracker, playlistUrls, playlistFormats, typeOverridingDataSourceFactory, transferListener, timestampAdjusterProvider, timeoutMs, muxedCaptionFormats, playerId, cmcdConfiguration);
        // The DRM event dispatcher and the media source event dispatcher go in that order; the
        // wrapper reports back to this period through sampleStreamWrapperCallback, and uid becomes
        // the wrapper's event stream group id.
        return new BitmovinSampleStreamWrapper(uid, trackType, this.sampleStreamWrapperCallback, hlsChunkSource, overridingDrmInitData, this.allocator, positionUs, format, this.drmSessionManager, this.drmEventDispatcher, this.loadErrorHandlingPolicy, this.eventDispatcher, this.metadataType);
    }
}

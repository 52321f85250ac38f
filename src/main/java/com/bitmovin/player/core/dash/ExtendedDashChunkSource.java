/*
 * Supplies DASH chunk sources whose data source can depend on the track type. The nested
 * ChunkSourceFactory is called once per track: it picks or builds a DataSource, hands it any
 * transfer listener, and constructs an ExtendedDashChunkSource. That class passes everything
 * unchanged to DefaultDashChunkSource and adds only null checks on its arguments.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.exoplayer.dash.DashChunkSource;
import com.bitmovin.media3.exoplayer.dash.DefaultDashChunkSource;
import com.bitmovin.media3.exoplayer.dash.PlayerEmsgHandler;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.source.chunk.BundledChunkExtractor;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkExtractor;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;
import com.bitmovin.player.core.datasource.RequestDataSourceFactory;
import com.bitmovin.player.core.mediasource.HttpRequestTypes;

import java.util.List;

import checks.NullChecks;

public final class ExtendedDashChunkSource extends DefaultDashChunkSource {
    /**
     * Holds settings fixed at construction and shared by every chunk source it creates: one
     * segment per load and the bundled chunk extractor factory.
     */
    public static final class ChunkSourceFactory implements DashChunkSource.Factory {
        /**
         * Set to 1 in the constructor and passed to every chunk source this factory creates.
         */
        public final int maxSegmentsPerLoad;
        public final ChunkExtractor.Factory chunkExtractorFactory;
        public final DataSource.Factory dataSourceFactory;

        /**
         * Only the data source factory is configurable; the extractor factory is always
         * BundledChunkExtractor.FACTORY, checked non-null before it is stored.
         */
        public ChunkSourceFactory(DataSource.Factory dataSourceFactory) {
            ChunkExtractor.Factory factory = BundledChunkExtractor.FACTORY;
            NullChecks.checkValue(factory, "FACTORY");
            NullChecks.checkParameter(dataSourceFactory, "dataSourceFactory");
            this.maxSegmentsPerLoad = 1;
            this.chunkExtractorFactory = factory;
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * Creates one chunk source per call. A RequestDataSourceFactory is asked for a data source
         * tagged with the request type that HttpRequestTypes maps from trackType; any other
         * factory gets its generic creation call. Arguments such as selection,
         * closedCaptionFormats, playerEmsgHandler and cmcdConfiguration are not checked here and
         * are passed straight through.
         */
        @Override
        public final DashChunkSource a(LoaderErrorThrower manifestLoaderErrorThrower, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex, int[] adaptationSetIndices, ExoTrackSelection selection, int trackType, long elapsedRealtimeOffsetMs, boolean enableEventMessageTrack, List<Format> closedCaptionFormats, PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgHandler, TransferListener transferListener, PlayerId playerId, CmcdConfiguration cmcdConfiguration) {
            NullChecks.checkParameter(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
            NullChecks.checkParameter(manifest, "manifest");
            NullChecks.checkParameter(baseUrlExclusionList, "baseUrlExclusionList");
            NullChecks.checkParameter(adaptationSetIndices, "adaptationSetIndices");
            NullChecks.checkParameter(playerId, "playerId");
            DataSource.Factory factory = this.dataSourceFactory;
            DataSource dataSource;
            if (factory instanceof RequestDataSourceFactory) {
                dataSource = ((RequestDataSourceFactory) factory).createDataSource(HttpRequestTypes.toHttpRequestType(trackType));
            } else {
                // The generic creation path has no request type, and its result is checked with
                // NullChecks before use.
                dataSource = factory.a();
                NullChecks.checkNotNull(dataSource);
            }
            // A null listener is skipped; otherwise it is handed to the data source's i method
            // before the chunk source is built.
            if (transferListener != null)
                dataSource.i(transferListener);
            return new ExtendedDashChunkSource(this.chunkExtractorFactory, manifestLoaderErrorThrower, manifest, baseUrlExclusionList, periodIndex, adaptationSetIndices, selection, trackType, dataSource, elapsedRealtimeOffsetMs, this.maxSegmentsPerLoad, enableEventMessageTrack, closedCaptionFormats, playerEmsgHandler, playerId, cmcdConfiguration);
        }
    }

    /**
     * Passes every argument unchanged to DefaultDashChunkSource. The null checks run only after
     * super returns, because Java requires the super call first, so a null has already reached the
     * superclass constructor by the time it is caught.
     */
    public ExtendedDashChunkSource(ChunkExtractor.Factory chunkExtractorFactory, LoaderErrorThrower manifestLoaderErrorThrower, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex, int[] adaptationSetIndices, ExoTrackSelection selection, int trackType, DataSource dataSource, long elapsedRealtimeOffsetMs, int maxSegmentsPerLoad, boolean enableEventMessageTrack, List<Format> closedCaptionFormats, PlayerEmsgHandler.PlayerTrackEmsgHandler playerTrackEmsgHandler, PlayerId playerId, CmcdConfiguration cmcdConfiguration) {
        super(chunkExtractorFactory, manifestLoaderErrorThrower, manifest, baseUrlExclusionList, periodIndex, adaptationSetIndices, selection, trackType, dataSource, elapsedRealtimeOffsetMs, maxSegmentsPerLoad, enableEventMessageTrack, closedCaptionFormats, playerTrackEmsgHandler, playerId, cmcdConfiguration);
        NullChecks.checkParameter(chunkExtractorFactory, "chunkExtractorFactory");
        NullChecks.checkParameter(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        NullChecks.checkParameter(manifest, "manifest");
        NullChecks.checkParameter(baseUrlExclusionList, "baseUrlExclusionList");
        NullChecks.checkParameter(adaptationSetIndices, "adaptationSetIndices");
        NullChecks.checkParameter(dataSource, "dataSource");
        NullChecks.checkParameter(playerId, "playerId");
    }
}

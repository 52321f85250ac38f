// Stand-in for the media engine's DefaultDashChunkSource: holds the manifest, track and data source of one DASH track; it chooses no chunks itself.
package com.bitmovin.media3.exoplayer.dash;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkExtractor;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;

import java.util.List;

public class DefaultDashChunkSource implements DashChunkSource {
    private final DashManifest manifest;
    private final int periodIndex;
    private final int[] adaptationSetIndices;
    private final ExoTrackSelection trackSelection;
    private final int trackType;
    private final DataSource dataSource;

    public DefaultDashChunkSource(ChunkExtractor.Factory chunkExtractorFactory,
            LoaderErrorThrower manifestLoaderErrorThrower, DashManifest manifest,
            BaseUrlExclusionList baseUrlExclusionList, int periodIndex, int[] adaptationSetIndices,
            ExoTrackSelection trackSelection, int trackType, DataSource dataSource, long elapsedRealtimeOffsetMs,
            int maxSegmentsPerLoad, boolean enableEventMessageTrack, List<Format> closedCaptionFormats,
            PlayerEmsgHandler.PlayerTrackEmsgHandler playerTrackEmsgHandler, PlayerId playerId,
            CmcdConfiguration cmcdConfiguration) {
        this.manifest = manifest;
        this.periodIndex = periodIndex;
        this.adaptationSetIndices = adaptationSetIndices;
        this.trackSelection = trackSelection;
        this.trackType = trackType;
        this.dataSource = dataSource;
    }

    @Override
    public Format getTrackFormat() {
        return trackSelection.getSelectedFormat();
    }

    @Override
    public void release() {
        dataSource.close();
    }
}

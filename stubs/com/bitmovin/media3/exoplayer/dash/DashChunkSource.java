// Stand-in for the media engine's DashChunkSource: the chunk source of one DASH track.
package com.bitmovin.media3.exoplayer.dash;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSource;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;

import java.util.List;

public interface DashChunkSource extends ChunkSource {

    interface Factory {
        DashChunkSource a(LoaderErrorThrower manifestLoaderErrorThrower, DashManifest manifest,
                BaseUrlExclusionList baseUrlExclusionList, int periodIndex, int[] adaptationSetIndices,
                ExoTrackSelection trackSelection, int trackType, long elapsedRealtimeOffsetMs,
                boolean enableEventMessageTrack, List<Format> closedCaptionFormats,
                PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgHandler, TransferListener transferListener,
                PlayerId playerId, CmcdConfiguration cmcdConfiguration);
    }
}

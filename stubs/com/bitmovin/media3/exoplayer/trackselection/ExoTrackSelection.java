// Stand-in for the media engine's track selection with a selected track (ExoTrackSelection).
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunk;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunkIterator;
import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;

import java.util.List;

public interface ExoTrackSelection extends TrackSelection {
    Format getSelectedFormat();

    int getSelectedIndex();

    default TrackGroup getTrackGroup() {
        return j();
    }

    /** Updates the selected track. */
    void k(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators);

    /** Tracks of a group to select from. */
    final class Definition {
        public final TrackGroup a;
        public final int[] b;
        public final int c;

        public Definition(TrackGroup group, int[] tracks, int type) {
            this.a = group;
            this.b = tracks;
            this.c = type;
        }
    }

    /** Creates selections from definitions. */
    interface Factory {
        ExoTrackSelection[] a(Definition[] definitions, BandwidthMeter bandwidthMeter, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline);
    }
}

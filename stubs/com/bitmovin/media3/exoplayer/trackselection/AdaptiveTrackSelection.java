// Stand-in for the media engine's adaptive track selection (AdaptiveTrackSelection): picks the
// highest bitrate the bandwidth estimate allows.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunk;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunkIterator;
import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;

import java.util.Collections;
import java.util.List;

public class AdaptiveTrackSelection extends BaseTrackSelection {
    private final BandwidthMeter bandwidthMeter;
    private final float bandwidthFraction;
    /** Selected index. */
    public int r;
    /** Selection reason. */
    public int s;

    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int minBufferForQualityIncrease, int maxBufferForQualityDecrease, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, List<AdaptationCheckpoint> adaptationCheckpoints, Clock clock) {
        super(group, tracks);
        this.bandwidthMeter = bandwidthMeter;
        this.bandwidthFraction = bandwidthFraction;
        this.r = determineIdealSelectedIndex();
        this.s = 1;
    }

    @Override
    public int getSelectedIndex() {
        return r;
    }

    @Override
    public void k(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        // The selection switches as soon as the estimate allows. The public class holds off a
        // quality change by buffered duration, using the durations this constructor ignores.
        int newIndex = determineIdealSelectedIndex();
        if (newIndex != r) {
            r = newIndex;
            s = 3;
        }
    }

    private int determineIdealSelectedIndex() {
        long effectiveBitrate = (long) (bandwidthMeter.getBitrateEstimate() * bandwidthFraction);
        for (int i = 0; i < b; i++) {
            if (d[i].w0 <= effectiveBitrate) {
                return i;
            }
        }
        return b - 1;
    }

    /** Bandwidth and bitrate pair for adaptation. */
    public static final class AdaptationCheckpoint {
        public final long a;
        public final long b;

        public AdaptationCheckpoint(long totalBandwidth, long allocatedBandwidth) {
            this.a = totalBandwidth;
            this.b = allocatedBandwidth;
        }
    }

    public static class Factory implements ExoTrackSelection.Factory {
        public final int a = 10000;
        public final int b = 25000;
        public final int c = 25000;
        public final int d = 10000;
        public final int e = 25000;
        public final float f = 0.7f;
        public final float g = 0.75f;
        public final Clock h = Clock.a;

        @Override
        public final ExoTrackSelection[] a(ExoTrackSelection.Definition[] definitions, BandwidthMeter bandwidthMeter, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline) {
            ExoTrackSelection[] selections = new ExoTrackSelection[definitions.length];
            for (int i = 0; i < definitions.length; i++) {
                ExoTrackSelection.Definition definition = definitions[i];
                if (definition == null || definition.b.length == 0) {
                    continue;
                }
                selections[i] = definition.b.length == 1
                        ? new FixedTrackSelection(definition.a, definition.b[0])
                        : b(definition.a, definition.b, definition.c, bandwidthMeter, Collections.emptyList());
            }
            return selections;
        }

        /** Creates the adaptive selection for one group. */
        public AdaptiveTrackSelection b(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter, List<AdaptationCheckpoint> adaptationCheckpoints) {
            return new AdaptiveTrackSelection(group, tracks, type, bandwidthMeter, a, b, c, d, e, f, g, adaptationCheckpoints, h);
        }
    }
}

/*
 * Extends the library's adaptive track selection so that, after the parent's k runs, an optional
 * IndexResolver may replace the field r with an index of its own. The nested Factory builds
 * instances from the parent factory's fields a to h plus the group, tracks, type, meter and
 * checkpoints passed to b. The constructor passes every argument straight to the parent.
 * indexResolver is a public mutable field assigned after construction; while it is null, k does
 * nothing beyond calling the parent.
 */
package com.bitmovin.player.core.trackselection;

import androidx.annotation.NonNull;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunk;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunkIterator;
import com.bitmovin.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;

import java.util.List;

public class ConstrainedAdaptiveTrackSelection extends AdaptiveTrackSelection {
    /**
     * Null until some other code assigns it; PlayerTrackSelector sets it on video selections and
     * clears it on audio ones.
     */
    public IndexResolver indexResolver;

    /**
     * Receives a group and the value of r after adaptation and returns an index; k ignores any
     * result outside 0 to b minus one.
     */
    public interface IndexResolver{
        int resolve(TrackGroup trackGroup, int index);
    }

    public static final class Factory extends AdaptiveTrackSelection.Factory {

        @Override
        @NonNull
        public final AdaptiveTrackSelection b(
                @NonNull TrackGroup group,
                @NonNull int[] tracks,
                int type,
                @NonNull BandwidthMeter bandwidthMeter,
                @NonNull List<AdaptationCheckpoint> adaptationCheckpoints) {
            return new ConstrainedAdaptiveTrackSelection(
                    group,
                    tracks,
                    type,
                    bandwidthMeter,
                    a,
                    b,
                    c,
                    d,
                    e,
                    f,
                    g,
                    adaptationCheckpoints,
                    h);
        }
    }

    public ConstrainedAdaptiveTrackSelection(
            TrackGroup group,
            int[] tracks,
            int type,
            BandwidthMeter bandwidthMeter,
            long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs,
            long minDurationToRetainAfterDiscardMs,
            int minBufferForQualityIncrease,
            int maxBufferForQualityDecrease,
            float bandwidthFraction,
            float bufferedFractionToLiveEdgeForQualityIncrease,
            List<AdaptationCheckpoint> adaptationCheckpoints,
            Clock clock) {
        super(group,
                tracks,
                type,
                bandwidthMeter,
                minDurationForQualityIncreaseMs,
                maxDurationForQualityDecreaseMs,
                minDurationToRetainAfterDiscardMs,
                minBufferForQualityIncrease,
                maxBufferForQualityDecrease,
                bandwidthFraction,
                bufferedFractionToLiveEdgeForQualityIncrease,
                adaptationCheckpoints,
                clock);
    }

    @Override
    public final void k(long playbackPositionUs, long bufferededDurationUs, long availableDurationUs,
            List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        // Captured before super.k runs, so that the later check can tell whether the resolver's
        // result differs from r as it was on entry.
        int previousQualityIndex = this.r;
        super.k(playbackPositionUs, bufferededDurationUs, availableDurationUs, queue, mediaChunkIterators);
        if(indexResolver == null){
            return;
        }
        // A new TrackGroup is built from d on every call and passed along with the current r.
        int resolvedQualityIndex = indexResolver.resolve(new TrackGroup(d), r);
        // Bounds check against b: with b of 4, a result of -1 or 4 leaves r as super.k set it,
        // while 2 replaces it.
        if(resolvedQualityIndex >= 0 && resolvedQualityIndex < b){
            this.r = resolvedQualityIndex;
            // s is written only when the index differs from the one held before super.k ran, so a
            // resolver returning the same value leaves s untouched.
            if(previousQualityIndex != resolvedQualityIndex) {
                // The resolver changed the selected index
                s = 10_000;
            }
        }
    }
}

/*
 * Computes how many seconds of video or audio are buffered ahead of and behind the playhead for
 * one source, and pairs that with the matching target from the load control. getBufferLevel takes
 * the video or audio buffer range from the store's track info and passes its end or start to the
 * forward or backward helper. Both helpers measure against getCurrentTime, which reads the shared
 * playback state and counts the playhead only while this source is the active one. Levels are
 * clamped at zero.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.playback2.GatedLoadControl;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.source3.MediaUtils;

import kotlin.NoWhenBranchMatchedException;

import app.core.ql2;

public final class BufferLevelCalculator implements BufferLevelProvider {

    public final String sourceId;
    public final SourceStore2 store;
    public final GatedLoadControl loadControl;

    public BufferLevelCalculator(String sourceId, SourceStore2 store, GatedLoadControl loadControl) {
        ql2.f(sourceId, "sourceId");
        ql2.f(store, "store");
        ql2.f(loadControl, "loadControl");
        this.sourceId = sourceId;
        this.store = store;
        this.loadControl = loadControl;
    }

    // Playhead position while this source is the active one, 0 otherwise
    public final double getCurrentTime() {
        return ql2.a(this.store.getPlaybackState().activeSourceId.getValue(), this.sourceId) ? ((Number) this.store.getPlaybackState().currentTime.getValue()).doubleValue() : 0.0d;
    }

    public final double getForwardBufferLevel(Double end) {
        double level = 0.0d;
        if (end != null) {
            // For example, a buffer end of 30.0 with the playhead at 12.5 gives 17.5. A playhead
            // past the end gives a negative difference, which is clamped to 0. A null end yields
            // 0. For an inactive source the playhead counts as 0, so the level equals the buffer
            // end itself.
            double difference = end.doubleValue() - getCurrentTime();
            level = difference < 0.0d ? 0.0d : difference;
        }
        return level;
    }

    public final double getBackwardBufferLevel(Double start) {
        double level;
        if (start == null) {
            return 0.0d;
        }
        // For example, a buffer start of 4.0 with the playhead at 10.0 gives 6.0 seconds behind.
        // For an inactive source the time is 0, so any positive start clamps to 0.
        double difference = getCurrentTime() - start.doubleValue();
        if (difference < 0.0d) {
            level = 0.0d;
        } else {
            level = difference;
        }
        return level;
    }

    @Override
    public final BufferLevel getBufferLevel(BufferType type, MediaType mediaType) {
        double level;
        ql2.f(type, "type");
        // Only the two duration types, combined with Video or Audio, are handled; any other value
        // throws NoWhenBranchMatchedException.
        switch (type) {
            case ForwardDuration: {
                switch (mediaType) {
                    case Video:
                        level = getForwardBufferLevel(this.store.createTrackInfo().videoBuffer.getValue().end);
                        break;
                    case Audio:
                        level = getForwardBufferLevel(this.store.createTrackInfo().audioBuffer.getValue().end);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The target is the load control's forward target passed through
                // MediaUtils.toSeconds, so the returned BufferLevel carries the measured level and
                // the target side by side.
                double seconds = MediaUtils.toSeconds(this.loadControl.forwardBufferTarget);
                return new BufferLevel(level, seconds, mediaType, BufferType.ForwardDuration);
            }
            case BackwardDuration: {
                switch (mediaType) {
                    case Video:
                        // The backward level measures from the start of the buffered range rather
                        // than its end, and uses the backward target below.
                        level = getBackwardBufferLevel(this.store.createTrackInfo().videoBuffer.getValue().start);
                        break;
                    case Audio:
                        level = getBackwardBufferLevel(this.store.createTrackInfo().audioBuffer.getValue().start);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                double seconds = MediaUtils.toSeconds(this.loadControl.backwardBufferTarget);
                return new BufferLevel(level, seconds, mediaType, BufferType.BackwardDuration);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

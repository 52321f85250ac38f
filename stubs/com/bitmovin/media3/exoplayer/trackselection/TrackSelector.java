// Stand-in for the media engine's track selector base (TrackSelector).
package com.bitmovin.media3.exoplayer.trackselection;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;

public abstract class TrackSelector {
    /** Told when the selections are no longer valid. */
    @Nullable
    public InvalidationListener a;
    /** Bandwidth meter. */
    @Nullable
    public BandwidthMeter b;

    /** Binds the selector to its player. */
    public void c(InvalidationListener listener, BandwidthMeter bandwidthMeter) {
        this.a = listener;
        this.b = bandwidthMeter;
    }

    /** Selects tracks for a period. */
    public abstract TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray trackGroups, MediaSource.MediaPeriodId periodId, Timeline timeline, Boolean isAudioVideoSeparated);

    /** Asks the player to select tracks again. */
    public void invalidate() {
        if (a != null) {
            a.a();
        }
    }

    public void release() {
        a = null;
        b = null;
    }

    /** Told when the selections are no longer valid. */
    public interface InvalidationListener {
        void a();
    }
}

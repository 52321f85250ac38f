package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.StateStore2;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Playback position of the local engine. The engine reports the position within the window of
 * the active source; a live window adds its start time, so live time is wall-clock time.
 */
public final class PlayerTimeTracker implements PlaybackTimeTracker {
    public final StateStore2 store;
    public final TrackListProvider sourceProvider;
    public final PlayerEngine exoPlayer;

    public PlayerTimeTracker(StateStore2 store, TrackListProvider sourceProvider, PlayerEngine exoPlayer) {
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.exoPlayer = exoPlayer;
    }

    /**
     * Null when no source is active or the store has no state for it; every getter then gives its
     * non-live result.
     */
    private WindowInformation activeWindow() {
        InternalSource source = sourceProvider.getActiveSourceOrNull();
        if (source == null) {
            return null;
        }
        SourceState state = store.findState(JvmClassMappingKt.getKotlinClass(SourceState.class), source.getId());
        return state != null ? state.windowInformation.getValue() : null;
    }

    @Override
    public double getCurrentTime() {
        long position = exoPlayer.getCurrentPosition();
        WindowInformation window = activeWindow();
        if (window instanceof LiveWindowInformation) {
            // Example: window start 10,000 ms and position 2,500 ms give 12.5 s.
            return (window.windowStartTime + position) / 1000.0d;
        }
        return position / 1000.0d;
    }

    @Override
    public double getTimeShift() {
        WindowInformation window = activeWindow();
        if (window instanceof LiveWindowInformation) {
            long behindEdge = ((LiveWindowInformation) window).suggestedLiveEdgeInWindow - exoPlayer.getCurrentPosition();
            // Behind the edge gives a negative shift; at or past it the shift is 0. Edge 30,000
            // and position 24,000 give -6.0.
            return behindEdge > 0 ? -behindEdge / 1000.0d : 0.0d;
        }
        return 0.0d;
    }

    @Override
    public double getLiveLatency() {
        WindowInformation window = activeWindow();
        if (window instanceof LiveWindowInformation) {
            // Measured from the window's duration, not the suggested edge; duration 60,000 and
            // position 45,000 give 15.0.
            return (window.duration - exoPlayer.getCurrentPosition()) / 1000.0d;
        }
        return 0.0d;
    }

    /**
     * Holds no subscriptions or resources, so there is nothing to release.
     */
    @Override
    public void dispose() {
    }
}

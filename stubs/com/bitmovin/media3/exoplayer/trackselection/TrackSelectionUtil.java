// Stand-in for the media engine's track selection helpers (TrackSelectionUtil).
package com.bitmovin.media3.exoplayer.trackselection;

public final class TrackSelectionUtil {
    public interface AdaptiveTrackSelectionFactory {
    }
}

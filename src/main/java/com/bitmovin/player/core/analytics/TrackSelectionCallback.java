/*
 * One-method callback that receives the array of ExoPlayer track selections made for a given
 * combined media period.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;

import com.bitmovin.player.core.mediasource.CombinedPeriodId;

public interface TrackSelectionCallback {
    void onTracksSelected(ExoTrackSelection[] exoTrackSelectionArr, CombinedPeriodId mediaPeriodId);
}

/*
 * Contract for deriving selector parameters for one source and period from base parameters and the
 * mapped track info; DefaultTrackParametersResolver implements it and PlayerTrackSelector calls
 * it.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.media3.common.MediaPeriodId;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector;

public interface TrackParametersResolver {
    DefaultTrackSelector.Parameters resolve(DefaultTrackSelector.Parameters baseParameters, String sourceId, MediaPeriodId mediaPeriodId, MappingTrackSelector.MappedTrackInfo mappedTrackInfo);
}

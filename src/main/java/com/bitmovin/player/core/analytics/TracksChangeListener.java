/*
 * Receives the updated Tracks for one combined period id when they change.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.core.mediasource.CombinedPeriodId;

public interface TracksChangeListener {
    void onTracksUpdated(CombinedPeriodId combinedPeriodId, Tracks tracks);
}

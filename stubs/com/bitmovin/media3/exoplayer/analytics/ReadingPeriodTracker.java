// Stand-in for the media engine's reading period tracker (ReadingPeriodTracker): the period being
// read for each window.
package com.bitmovin.media3.exoplayer.analytics;

import androidx.annotation.Nullable;

import com.bitmovin.media3.exoplayer.source.MediaSource;

public interface ReadingPeriodTracker {
    /** Records the period being read for the window. */
    void a(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId);

    /** Period being read for the window, or null. */
    @Nullable
    MediaSource.MediaPeriodId t(int windowIndex);
}

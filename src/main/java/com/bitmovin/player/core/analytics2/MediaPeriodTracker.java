/*
 * Keeps a mutable map from an int key to a MediaPeriodId: a stores the id for a key, and t reads
 * it back, giving null for any key never stored.
 */
package com.bitmovin.player.core.analytics2;

import com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker;
import com.bitmovin.media3.exoplayer.source.MediaSource;

import java.util.HashMap;

public final class MediaPeriodTracker implements ReadingPeriodTracker {

    public final HashMap<Integer, MediaSource.MediaPeriodId> mediaPeriodIds = new HashMap<>();

    @Override // com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker
    public final void a(int i, MediaSource.MediaPeriodId mediaPeriodId) {
        // A second call with the same key replaces the earlier id, and a null id can be stored
        // like any other value.
        this.mediaPeriodIds.put(Integer.valueOf(i), mediaPeriodId);
    }

    @Override // com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker
    public final MediaSource.MediaPeriodId t(int i) {
        return this.mediaPeriodIds.get(Integer.valueOf(i));
    }
}

// Stand-in for the media engine's TimestampAdjusterProvider: one timestamp offset per discontinuity sequence.
package com.bitmovin.media3.exoplayer.hls;

import android.util.SparseArray;

public final class TimestampAdjusterProvider {
    private final SparseArray<Long> offsetsUs = new SparseArray<>();

    public long getOffsetUs(int discontinuitySequence) {
        return offsetsUs.get(discontinuitySequence, 0L);
    }

    public void reset() {
        offsetsUs.clear();
    }
}

// Stand-in for what the media engine's periods share: a period that keeps no buffer to discard, reads no discontinuity and seeks to the position asked.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.exoplayer.SeekParameters;

public abstract class BaseMediaPeriod implements MediaPeriod {

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
    }

    @Override
    public long c() {
        return -9223372036854775807L;
    }

    @Override
    public long m() {
        return j();
    }

    @Override
    public long seekToUs(long positionUs) {
        return positionUs;
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return positionUs;
    }
}

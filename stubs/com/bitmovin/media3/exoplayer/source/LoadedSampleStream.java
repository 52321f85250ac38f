// Stand-in for the media engine's sample streams: the stream of a selected track whose data a period has loaded.
package com.bitmovin.media3.exoplayer.source;

final class LoadedSampleStream implements SampleStream {
    private final MediaPeriod period;

    LoadedSampleStream(MediaPeriod period) {
        this.period = period;
    }

    @Override
    public boolean isReady() {
        return period.j() == Long.MIN_VALUE;
    }

    @Override
    public void maybeThrowError() {
        period.maybeThrowPrepareError();
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }
}

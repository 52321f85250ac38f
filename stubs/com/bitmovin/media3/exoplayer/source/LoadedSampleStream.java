// Stand-in for the media engine's sample streams: the stream of a selected track whose data a period has loaded.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;
import java.util.function.Supplier;

final class LoadedSampleStream implements SampleStream {
    private final MediaPeriod period;
    private final Supplier<byte[]> sample;
    private boolean sampleRead;

    /** A stream whose one sample, at time 0, is the loaded resource the supplier gives (null: none). */
    LoadedSampleStream(MediaPeriod period, Supplier<byte[]> sample) {
        this.period = period;
        this.sample = sample;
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

    @Override
    public int readData(DecoderInputBuffer buffer) {
        if (!isReady()) {
            return C.RESULT_NOTHING_READ;
        }
        byte[] data = sampleRead ? null : sample.get();
        if (data == null) {
            buffer.f(C.BUFFER_FLAG_END_OF_STREAM);
            return C.RESULT_BUFFER_READ;
        }
        sampleRead = true;
        if (buffer.data == null || buffer.data.capacity() < data.length) {
            buffer.data = ByteBuffer.allocate(data.length);
        }
        buffer.data.put(data);
        buffer.t0 = 0;
        return C.RESULT_BUFFER_READ;
    }
}

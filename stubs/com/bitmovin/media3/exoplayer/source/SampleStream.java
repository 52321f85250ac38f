// Stand-in for the media engine's SampleStream: the samples of one selected track.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.decoder.DecoderInputBuffer;

public interface SampleStream {

    boolean isReady();

    void maybeThrowError();

    int skipData(long positionUs);

    /**
     * Writes the next sample's bytes into the buffer and its time into t0, or flags the end of the
     * stream; C.RESULT_BUFFER_READ then, else C.RESULT_NOTHING_READ. Streams without samples of their
     * own end at once.
     */
    default int readData(DecoderInputBuffer buffer) {
        buffer.f(C.BUFFER_FLAG_END_OF_STREAM);
        return C.RESULT_BUFFER_READ;
    }
}

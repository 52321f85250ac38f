// Stand-in for the media engine's codec adapter (MediaCodecAdapter): hands output buffers back to
// the platform codec it wraps.
package com.bitmovin.media3.exoplayer.mediacodec;

import android.media.MediaCodec;

public interface MediaCodecAdapter {
    void releaseOutputBuffer(int index, boolean render);

    void releaseOutputBuffer(int index, long renderTimeStampNs);

    /** Creates adapters. */
    interface Factory {
        Factory DEFAULT = codec -> new MediaCodecAdapter() {
            @Override
            public void releaseOutputBuffer(int index, boolean render) {
                codec.releaseOutputBuffer(index, render);
            }

            @Override
            public void releaseOutputBuffer(int index, long renderTimeStampNs) {
                codec.releaseOutputBuffer(index, renderTimeStampNs);
            }
        };

        MediaCodecAdapter a(MediaCodec codec);
    }
}

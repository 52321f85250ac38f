// Stand-in for the media engine's decoder output buffer (DecoderOutputBuffer).
package com.bitmovin.media3.decoder;

public abstract class DecoderOutputBuffer {
    /** Buffer flags. */
    public int a;
    /** Presentation time in microseconds. */
    public long b;

    /** Clears the flags. */
    public void k() {
        a = 0;
    }

    /** Releases the buffer to its owner. */
    public abstract void j();

    /** Takes back released buffers. */
    public interface Owner<S extends DecoderOutputBuffer> {
        void a(S outputBuffer);
    }
}

// Stand-in for the media engine's decoder output buffer (DecoderOutputBuffer).
package com.bitmovin.media3.decoder;

public abstract class DecoderOutputBuffer {
    public interface Owner<S> {
    }
}

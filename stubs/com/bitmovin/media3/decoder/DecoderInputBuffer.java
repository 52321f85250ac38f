// Stand-in for the media engine's decoder input buffer (DecoderInputBuffer): one encoded sample,
// its time and its flags.
package com.bitmovin.media3.decoder;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    /** Sample bytes. */
    public ByteBuffer data;
    /** Sample time in microseconds. */
    public long t0;
    private int flags;

    /** True when the flag is set. */
    public final boolean g(int flag) {
        return (flags & flag) == flag;
    }

    /** Sets a flag. */
    public final void f(int flag) {
        flags |= flag;
    }

    /** Clears the sample for reuse. */
    public void j() {
        flags = 0;
        t0 = 0;
        if (data != null) {
            data.clear();
        }
    }
}

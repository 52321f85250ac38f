// Stand-in for the media engine's SubtitleInputBuffer: one encoded subtitle sample with its time and flags.
package com.bitmovin.media3.extractor.text;

import java.nio.ByteBuffer;

public class SubtitleInputBuffer {
    public ByteBuffer data;
    public long t0;
    private int flags;

    public final boolean g(int flag) {
        return (flags & flag) == flag;
    }

    public final void f(int flag) {
        flags |= flag;
    }

    public final boolean i() {
        return g(Integer.MIN_VALUE);
    }

    public void j() {
        flags = 0;
        t0 = 0;
        if (data != null) {
            data.clear();
        }
    }
}

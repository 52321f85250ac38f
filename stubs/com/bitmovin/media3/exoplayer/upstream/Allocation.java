// Stand-in for the media engine's Allocation: one block of buffer memory.
package com.bitmovin.media3.exoplayer.upstream;

public final class Allocation {
    public final byte[] data;
    public final int offset;

    public Allocation(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}

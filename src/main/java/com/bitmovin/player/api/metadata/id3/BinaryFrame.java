package com.bitmovin.player.api.metadata.id3;

public final class BinaryFrame extends Id3Frame {
    public final byte[] data;
    public final byte[] c;

    public BinaryFrame(String id, byte[] data) {
        super(id);
        this.data = data;
        // c holds the same array as data, not a copy.
        this.c = data;
    }
}

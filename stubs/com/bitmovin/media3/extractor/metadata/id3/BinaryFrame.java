// Stand-in for the media engine's BinaryFrame: holds the values of one ID3 frame of its kind.
package com.bitmovin.media3.extractor.metadata.id3;

public final class BinaryFrame extends Id3Frame {
    public final byte[] data;

    public BinaryFrame(String id, byte[] data) {
        super(id);
        this.data = data;
    }
}

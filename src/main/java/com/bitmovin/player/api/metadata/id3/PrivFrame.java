package com.bitmovin.player.api.metadata.id3;

public final class PrivFrame extends Id3Frame {
    public final String owner;
    public final byte[] privateData;

    public PrivFrame(String owner, byte[] privateData) {
        // Frame id is always PRIV. privateData is kept by reference.
        super("PRIV");
        this.owner = owner;
        this.privateData = privateData;
    }
}

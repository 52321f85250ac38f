package com.bitmovin.player.api.metadata.id3;

public final class TextInformationFrame extends Id3Frame {
    public final String description;
    public final String value;

    public TextInformationFrame(String id, String description, String value) {
        // The caller supplies the frame id, unlike the subclasses with a fixed id.
        super(id);
        this.description = description;
        this.value = value;
    }
}

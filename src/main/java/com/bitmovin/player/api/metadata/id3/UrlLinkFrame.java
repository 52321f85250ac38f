package com.bitmovin.player.api.metadata.id3;

public final class UrlLinkFrame extends Id3Frame {
    public final String description;
    public final String url;

    public UrlLinkFrame(String id, String description, String url) {
        // The caller supplies the frame id, unlike the subclasses with a fixed id.
        super(id);
        this.description = description;
        this.url = url;
    }
}

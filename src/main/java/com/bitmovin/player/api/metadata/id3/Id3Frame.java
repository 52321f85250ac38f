package com.bitmovin.player.api.metadata.id3;

import com.bitmovin.player.api.metadata.Metadata;

/**
 * An ID3 frame, known by its four-letter frame id.
 */
public abstract class Id3Frame implements Metadata.Entry {
    public final String id;
    public final String type = "ID3";
    /**
     * a always equals id, and b always equals type, "ID3", for every subclass.
     */
    public final String a;
    public final String b = type;

    protected Id3Frame(String id) {
        this.id = id;
        this.a = id;
    }
}

package com.bitmovin.player.api.metadata.scte;

import com.bitmovin.player.api.metadata.Metadata;

/**
 * One attribute of an SCTE-35 tag: its key and, if it has one, its value.
 */
public final class ScteMessage implements Metadata.Entry {
    public final String key;
    public final String value;
    public final String type = "SCTE";

    /**
     * Neither key nor value is checked. type is always "SCTE".
     */
    public ScteMessage(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

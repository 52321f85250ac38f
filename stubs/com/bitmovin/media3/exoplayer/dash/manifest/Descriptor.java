// Stand-in for the media engine's DASH Descriptor: a scheme id, value and id triple.
package com.bitmovin.media3.exoplayer.dash.manifest;

public final class Descriptor {
    public final String schemeIdUri;
    public final String value;
    public final String id;

    public Descriptor(String schemeIdUri, String value, String id) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.id = id;
    }
}

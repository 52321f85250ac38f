// Stand-in for the media engine's DASH UtcTimingElement: the scheme and value of a UTCTiming element.
package com.bitmovin.media3.exoplayer.dash.manifest;

public final class UtcTimingElement {
    public final String a;
    public final String b;

    public UtcTimingElement(String schemeIdUri, String value) {
        this.a = schemeIdUri;
        this.b = value;
    }
}

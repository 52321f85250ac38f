// Stand-in for the media engine's Representation.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class Representation {
    public static class MultiSegmentRepresentation {
    }
    public static class SingleSegmentRepresentation {
    }
}

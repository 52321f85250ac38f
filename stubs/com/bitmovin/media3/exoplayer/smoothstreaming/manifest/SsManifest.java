// Stand-in for the media engine's SsManifest.
package com.bitmovin.media3.exoplayer.smoothstreaming.manifest;

public class SsManifest {
    public static class StreamElement {
    }
}

// Stand-in for the media engine's DashManifestParser.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class DashManifestParser {
    public static class RepresentationInfo {
    }
}

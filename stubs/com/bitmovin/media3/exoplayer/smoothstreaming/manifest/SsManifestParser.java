// Stand-in for the media engine's SsManifestParser.
package com.bitmovin.media3.exoplayer.smoothstreaming.manifest;

public class SsManifestParser {
}

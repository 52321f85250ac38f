// Stand-in for the media engine's FilteringManifestParser.
package com.bitmovin.media3.exoplayer.offline;

public class FilteringManifestParser {
}

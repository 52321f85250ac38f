// Stand-in for the media engine's MediaParserExtractorAdapter.
package com.bitmovin.media3.exoplayer.source;

public class MediaParserExtractorAdapter {
}

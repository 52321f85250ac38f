// Stand-in for the media engine's FlacExtractor.
package com.bitmovin.media3.extractor.flac;

public class FlacExtractor {
}

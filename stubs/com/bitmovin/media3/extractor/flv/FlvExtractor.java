// Stand-in for the media engine's FlvExtractor.
package com.bitmovin.media3.extractor.flv;

public class FlvExtractor {
}

// Stand-in for the media engine's TsExtractor.
package com.bitmovin.media3.extractor.ts;

public class TsExtractor {
}

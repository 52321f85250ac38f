// Stand-in for the media engine's PsExtractor.
package com.bitmovin.media3.extractor.ts;

public class PsExtractor {
}

// Stand-in for the media engine's AdtsExtractor.
package com.bitmovin.media3.extractor.ts;

public class AdtsExtractor {
}

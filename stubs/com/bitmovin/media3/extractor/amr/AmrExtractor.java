// Stand-in for the media engine's AmrExtractor.
package com.bitmovin.media3.extractor.amr;

public class AmrExtractor {
}

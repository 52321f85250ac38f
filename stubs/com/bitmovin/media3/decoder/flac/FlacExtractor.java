// Stand-in for the media engine's native FLAC extractor (FlacExtractor).
package com.bitmovin.media3.decoder.flac;

public final class FlacExtractor {
}

// Stand-in for the media engine's BundledChunkExtractor.
package com.bitmovin.media3.exoplayer.source.chunk;

public class BundledChunkExtractor {
}

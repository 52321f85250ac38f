// Stand-in for the media engine's HlsExtractorFactory: makes the extractor for an HLS segment. Segment parsing is not part of the stand-in.
package com.bitmovin.media3.exoplayer.hls;

/**
 * Declares no method here, unlike the library's interface, whose createExtractor makes a segment's
 * extractor.
 */
public interface HlsExtractorFactory {
}

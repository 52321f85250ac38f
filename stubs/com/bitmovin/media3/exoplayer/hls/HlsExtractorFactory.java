// Stand-in for the media engine's HlsExtractorFactory.
package com.bitmovin.media3.exoplayer.hls;

public class HlsExtractorFactory {
}

// Stand-in for the media engine's HlsChunkSource.
package com.bitmovin.media3.exoplayer.hls;

public class HlsChunkSource {
}

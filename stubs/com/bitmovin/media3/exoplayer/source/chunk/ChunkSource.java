// Stand-in for the media engine's ChunkSource.
package com.bitmovin.media3.exoplayer.source.chunk;

public class ChunkSource {
}

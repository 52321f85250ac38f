// Stand-in for the media engine's ChunkSampleStream.
package com.bitmovin.media3.exoplayer.source.chunk;

public class ChunkSampleStream {
}

// Stand-in for the media engine's Chunk.
package com.bitmovin.media3.exoplayer.source.chunk;

public class Chunk {
}

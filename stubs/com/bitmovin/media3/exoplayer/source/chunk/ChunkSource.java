// Stand-in for the media engine's ChunkSource: decides which chunk of a track to load next.
package com.bitmovin.media3.exoplayer.source.chunk;

public interface ChunkSource {

    void release();
}

// Stand-in for the media engine's ChunkExtractor.
package com.bitmovin.media3.exoplayer.source.chunk;

public class ChunkExtractor {
    public static class Factory {
    }
}

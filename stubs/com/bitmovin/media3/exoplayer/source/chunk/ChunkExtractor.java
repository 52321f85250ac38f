// Stand-in for the media engine's ChunkExtractor: pulls samples out of a loaded chunk.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;

public interface ChunkExtractor {

    void release();

    interface Factory {
        ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format representationFormat);
    }
}

// Stand-in for the media engine's SsChunkSource: the chunk source of one SmoothStreaming track.
package com.bitmovin.media3.exoplayer.smoothstreaming;

import com.bitmovin.media3.exoplayer.source.chunk.ChunkSource;

public interface SsChunkSource extends ChunkSource {

    /**
     * Has no createChunkSource, unlike Media3.
     */
    interface Factory {
    }
}

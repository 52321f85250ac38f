// Stand-in for the media engine's MediaChunk: a chunk that carries media samples.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.DataSpec;

public abstract class MediaChunk extends Chunk {
    public final long chunkIndex;

    protected MediaChunk(DataSpec dataSpec, Format trackFormat, long startTimeUs, long endTimeUs, long chunkIndex) {
        super(dataSpec, 1, trackFormat, startTimeUs, endTimeUs);
        this.chunkIndex = chunkIndex;
    }
}

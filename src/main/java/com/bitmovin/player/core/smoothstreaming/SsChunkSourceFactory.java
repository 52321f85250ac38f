package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.smoothstreaming.SsChunkSource;

/**
 * Chunk sources of a SmoothStreaming source, loading their chunks through the given data source
 * factory.
 */
public final class SsChunkSourceFactory implements SsChunkSource.Factory {
    public final DataSource.Factory dataSourceFactory;

    /**
     * Only stores the factory; the final field cannot be replaced after construction.
     */
    public SsChunkSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}

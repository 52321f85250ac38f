package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.smoothstreaming.SsChunkSource;
import com.bitmovin.media3.exoplayer.smoothstreaming.SsMediaSource;

/**
 * The player's SmoothStreaming sources.
 */
public final class BitmovinSsMediaSource {
    /**
     * Namespace only; the private constructor blocks instances.
     */
    private BitmovinSsMediaSource() {
    }

    /**
     * Builds SmoothStreaming sources from the player's chunk source factory and manifest data
     * source factory.
     */
    public static final class BitmovinSsMediaSourceFactory extends SsMediaSource.Factory {
        /**
         * Adds no behavior of its own; all building logic comes from SsMediaSource.Factory.
         */
        public BitmovinSsMediaSourceFactory(SsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            super(chunkSourceFactory, manifestDataSourceFactory);
        }
    }
}

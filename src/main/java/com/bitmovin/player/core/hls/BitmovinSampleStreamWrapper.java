/*
 * Specialises the HLS sample stream wrapper only in how chunk load errors are handled. Errors that
 * ErrorUtilsKt.isConnectionError classifies as connection errors get a fixed action. Every other
 * error goes to the parent's handling. The constructor passes the arguments the parent takes
 * straight to it.
 */
package com.bitmovin.player.core.hls;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.hls.HlsChunkSource;
import com.bitmovin.media3.exoplayer.hls.HlsSampleStreamWrapper;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.chunk.Chunk;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;

import java.io.IOException;
import java.util.Map;

import com.bitmovin.player.core.errors.ErrorUtilsKt;

public class BitmovinSampleStreamWrapper extends HlsSampleStreamWrapper {
    public BitmovinSampleStreamWrapper(String eventStreamGroupId, int trackType, HlsSampleStreamWrapper.Callback callback, HlsChunkSource chunkSource, Map<String, DrmInitData> overridingDrmInitData, Allocator allocator, long positionUs, @Nullable Format format, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher eventDispatcher2, int metadataType) {
        super(eventStreamGroupId, trackType, callback, chunkSource, overridingDrmInitData, allocator, positionUs, format, drmSessionManager, eventDispatcher, loadErrorHandlingPolicy, eventDispatcher2);
    }

    /**
     * Connection errors return Loader.e at once, so neither the parent's handling nor the load
     * error policy sees them or their errorCount; any other IOException goes through super
     * unchanged.
     */
    @Override
    public Loader.LoadErrorAction onLoadError(Chunk loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        if (ErrorUtilsKt.isConnectionError(error)) {
            return Loader.e;
        }
        return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }
}

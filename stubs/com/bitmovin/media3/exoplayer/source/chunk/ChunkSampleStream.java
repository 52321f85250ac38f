// Stand-in for the media engine's ChunkSampleStream: the sample stream of one track of a chunked period, loading nothing itself; it holds the DRM session of its track's format.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;

import java.io.IOException;

public class ChunkSampleStream<T extends ChunkSource> implements SampleStream, SequenceableLoader, Loader.Callback<Chunk> {
    public final int f;
    public final T chunkSource;
    private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    private final long lastSeekPositionUs;
    private final DrmSessionEventListener.EventDispatcher drmEventDispatcher;
    private DrmSession drmSession;

    public ChunkSampleStream(int primaryTrackType, int[] embeddedTrackTypes, Format[] embeddedTrackFormats,
            T chunkSource, SequenceableLoader.Callback<ChunkSampleStream<T>> callback, Allocator allocator,
            long positionUs, DrmSessionManager drmSessionManager,
            DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher) {
        this.f = primaryTrackType;
        this.chunkSource = chunkSource;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.lastSeekPositionUs = positionUs;
        this.drmEventDispatcher = drmEventDispatcher;
        Format format = chunkSource.getTrackFormat();
        if (format.drmInitData != null) {
            drmSession = drmSessionManager.d(drmEventDispatcher, format);
        }
    }

    public void release() {
        chunkSource.release();
        if (drmSession != null) {
            drmSession.h(drmEventDispatcher);
            drmSession = null;
        }
    }

    /**
     * This stub is never ready and never loads. The public class reports ready once its sample
     * queue holds data, and it loads chunks from its source.
     */
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    @Override
    public long j() {
        return lastSeekPositionUs;
    }

    @Override
    public long h() {
        return lastSeekPositionUs;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
    }

    @Override
    public void onLoadCompleted(Chunk loadable, long elapsedRealtimeMs, long loadDurationMs) {
    }

    @Override
    public void onLoadCanceled(Chunk loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    @Override
    public Loader.LoadErrorAction onLoadError(Chunk loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount) {
        long retryDelayMs = loadErrorHandlingPolicy.getRetryDelayMsFor(error, errorCount);
        return retryDelayMs == -9223372036854775807L ? Loader.DONT_RETRY : Loader.createRetryAction(false, retryDelayMs);
    }
}

/*
 * Wraps the library's chunk sample stream so that load failures classed as connection errors stop
 * at once instead of going through the usual error handling. The constructor hands every argument
 * straight to the superclass. The only changed behavior is the load error callback, which the
 * loader calls each time a chunk load fails.
 */
package com.bitmovin.player.core.chunk;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.media3.exoplayer.source.chunk.Chunk;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSampleStream;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSource;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.player.core.errors.ErrorUtilsKt;

import java.io.IOException;

import app.core.Intrinsics;

public final class ErrorAwareChunkStream<T extends ChunkSource> extends ChunkSampleStream<T> {
    /**
     * Arguments pass to the superclass unchanged and in the same order. The null checks run only
     * after the superclass constructor has received them, so they guard this subclass's contract
     * rather than the superclass call.
     */
    public ErrorAwareChunkStream(int primaryTrackType, int[] embeddedTrackTypes, Format[] embeddedTrackFormats, T chunkSource, SequenceableLoader.Callback<ChunkSampleStream<T>> callback, Allocator allocator, long positionUs, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher) {
        super(primaryTrackType, embeddedTrackTypes, embeddedTrackFormats, chunkSource, callback, allocator, positionUs, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher);
        Intrinsics.checkNotNullParameter(chunkSource, "chunkSource");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        Intrinsics.checkNotNullParameter(drmEventDispatcher, "drmEventDispatcher");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        Intrinsics.checkNotNullParameter(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
    }

    // Connection errors bypass the load error handling policy
    @Override
    public final Loader.LoadErrorAction onLoadError(Chunk loadable, long loadTimeMs, long loadDurationMs, IOException error, int errorCount) {
        Intrinsics.checkNotNullParameter(loadable, "loadable");
        Intrinsics.checkNotNullParameter(error, "error");
        // For a connection error the answer is DONT_RETRY, so the failed chunk is dropped with no
        // retry and the superclass, with its policy and errorCount, is never consulted. Every
        // other IOException gets exactly the superclass's action.
        Loader.LoadErrorAction loadErrorAction0 = ErrorUtilsKt.isConnectionError(error) ? Loader.DONT_RETRY : super.onLoadError(loadable, loadTimeMs, loadDurationMs, error, errorCount);
        Intrinsics.checkNotNull(loadErrorAction0);
        return loadErrorAction0;
    }
}

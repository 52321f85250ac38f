// Stand-in for the media engine's HlsSampleStreamWrapper: the loader of one HLS variant, holding its chunk source and track type; it loads no segments itself.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.source.chunk.Chunk;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;

import java.io.IOException;
import java.util.Map;

public class HlsSampleStreamWrapper implements SequenceableLoader, Loader.Callback<Chunk> {
    public final String uid;
    public final int s;
    private final Callback callback;
    private final HlsChunkSource chunkSource;
    private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    private final long positionUs;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    private boolean prepared;

    public HlsSampleStreamWrapper(String uid, int trackType, Callback callback, HlsChunkSource chunkSource,
            Map<String, DrmInitData> overridingDrmInitData, Allocator allocator, long positionUs,
            Format muxedAudioFormat, DrmSessionManager drmSessionManager,
            DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher) {
        this.uid = uid;
        this.s = trackType;
        this.callback = callback;
        this.chunkSource = chunkSource;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.positionUs = positionUs;
    }

    public void D() {
        if (prepared) {
            return;
        }
        prepared = true;
        trackGroups = new TrackGroupArray(new TrackGroup(uid, chunkSource.getPlaylistFormats()));
        callback.onPrepared();
    }

    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    @Override
    public long j() {
        return positionUs;
    }

    @Override
    public long h() {
        return positionUs;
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

    public interface Callback extends SequenceableLoader.Callback<HlsSampleStreamWrapper> {
        void onPrepared();
    }
}

// Stand-in for the media engine's SsMediaSource: loads the SmoothStreaming manifest with the given parser and reports it as a timeline.
package com.bitmovin.media3.exoplayer.smoothstreaming;

import android.net.Uri;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;
import com.bitmovin.media3.exoplayer.smoothstreaming.manifest.SsManifest;
import com.bitmovin.media3.exoplayer.smoothstreaming.manifest.SsManifestParser;
import com.bitmovin.media3.exoplayer.source.BaseMediaPeriod;
import com.bitmovin.media3.exoplayer.source.BaseMediaSource;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.DefaultCompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.source.SinglePeriodTimeline;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;

public class SsMediaSource extends BaseMediaSource implements Loader.Callback<ParsingLoadable<SsManifest>> {
    public final MediaItem mediaItem;
    public final DataSource.Factory manifestDataSourceFactory;
    public final ParsingLoadable.Parser<? extends SsManifest> manifestParser;
    public final SsChunkSource.Factory chunkSourceFactory;
    public final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
    public final DrmSessionManager drmSessionManager;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final long livePresentationDelayMs;
    public SsManifest manifest;
    private Loader loader;
    private IOException fatalError;

    public SsMediaSource(MediaItem mediaItem, DataSource.Factory manifestDataSourceFactory,
            ParsingLoadable.Parser<? extends SsManifest> manifestParser, SsChunkSource.Factory chunkSourceFactory,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, long livePresentationDelayMs) {
        this.mediaItem = mediaItem;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.manifestParser = manifestParser;
        this.chunkSourceFactory = chunkSourceFactory;
        this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.livePresentationDelayMs = livePresentationDelayMs;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        loader = new Loader("SsMediaSource");
        Uri uri = mediaItem.localConfiguration.uri;
        loader.startLoading(new ParsingLoadable<>(manifestDataSourceFactory.a(), uri, 4, manifestParser), this,
                loadErrorHandlingPolicy.getMinimumLoadableRetryCount(4));
    }

    @Override
    public void onLoadCompleted(ParsingLoadable<SsManifest> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        manifest = loadable.f;
        // Takes the timeline straight from the manifest duration and ignores
        // livePresentationDelayMs. Media3 derives the window from chunk times and the live delay,
        // and reloads live manifests.
        b0(new SinglePeriodTimeline(manifest.durationUs, true, manifest.isLive, manifest, mediaItem));
    }

    /**
     * Does nothing, while Media3 reports the cancel to its load event listeners.
     */
    @Override
    public void onLoadCanceled(ParsingLoadable<SsManifest> loadable, long elapsedRealtimeMs, long loadDurationMs,
            boolean released) {
    }

    @Override
    public Loader.LoadErrorAction onLoadError(ParsingLoadable<SsManifest> loadable, long elapsedRealtimeMs,
            long loadDurationMs, IOException error, int errorCount) {
        // Sends no load error event here, unlike Media3.
        long retryDelayMs = loadErrorHandlingPolicy.getRetryDelayMsFor(error, errorCount);
        if (retryDelayMs == -9223372036854775807L) {
            fatalError = error;
            return Loader.DONT_RETRY_FATAL;
        }
        return Loader.createRetryAction(false, retryDelayMs);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        if (fatalError != null) {
            throw Util.sneakyThrow(fatalError);
        }
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        TrackGroup[] groups = new TrackGroup[manifest.streamElements.length];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = new TrackGroup(Integer.toString(i), manifest.streamElements[i].formats);
        }
        return new ManifestPeriod(new TrackGroupArray(groups));
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    protected void releaseSourceInternal() {
        if (loader != null) {
            loader.release();
            loader = null;
        }
        manifest = null;
        fatalError = null;
    }

    private static final class ManifestPeriod extends BaseMediaPeriod {
        private final TrackGroupArray trackGroups;

        ManifestPeriod(TrackGroupArray trackGroups) {
            this.trackGroups = trackGroups;
        }

        @Override
        public void prepare(Callback callback, long positionUs) {
            callback.onPrepared(this);
        }

        @Override
        public void maybeThrowPrepareError() {
        }

        @Override
        public TrackGroupArray getTrackGroups() {
            return trackGroups;
        }

        @Override
        public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags,
                SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
            for (int i = 0; i < selections.length; i++) {
                // Every stream stays null, unlike Media3, whose period gives each selection a
                // ChunkSampleStream.
                streams[i] = null;
            }
            return positionUs;
        }

        @Override
        public long j() {
            return Long.MIN_VALUE;
        }

        @Override
        public long h() {
            return Long.MIN_VALUE;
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
    }

    public static class Factory implements MediaSource.Factory {
        public final SsChunkSource.Factory a;
        public final DataSource.Factory b;
        public CompositeSequenceableLoaderFactory c = new DefaultCompositeSequenceableLoaderFactory();
        public DrmSessionManagerProvider e = item -> DrmSessionManager.a;
        public LoadErrorHandlingPolicy f = new DefaultLoadErrorHandlingPolicy();
        public long g = 30_000;
        public ParsingLoadable.Parser<? extends SsManifest> h;

        public Factory(SsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.a = chunkSourceFactory;
            this.b = manifestDataSourceFactory;
        }

        @Override
        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            this.e = drmSessionManagerProvider;
            return this;
        }

        @Override
        public SsMediaSource createMediaSource(MediaItem mediaItem) {
            return new SsMediaSource(mediaItem, b, h != null ? h : new SsManifestParser(), a, c, e.get(mediaItem), f, g);
        }
    }
}

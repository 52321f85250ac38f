// Stand-in for the media engine's SingleSampleMediaPeriod: one track of a given format whose single sample is the whole loaded resource.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SingleSampleMediaPeriod extends BaseMediaPeriod implements Loader.Callback<SingleSampleMediaPeriod.SourceLoadable> {
    private final DataSpec dataSpec;
    private final DataSource.Factory dataSourceFactory;
    private final TransferListener transferListener;
    private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    private final MediaSourceEventListener.EventDispatcher eventDispatcher;
    private final boolean treatLoadErrorsAsEndOfStream;
    private final TrackGroupArray trackGroups;
    private final Loader loader = new Loader("SingleSampleMediaPeriod");
    private byte[] sampleData;
    private boolean loadingFinished;
    private IOException fatalError;

    public SingleSampleMediaPeriod(DataSpec dataSpec, DataSource.Factory dataSourceFactory,
            TransferListener transferListener, Format format, long durationUs,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher eventDispatcher,
            boolean treatLoadErrorsAsEndOfStream) {
        this.dataSpec = dataSpec;
        this.dataSourceFactory = dataSourceFactory;
        this.transferListener = transferListener;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
        this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
        this.trackGroups = new TrackGroupArray(new TrackGroup(format));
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
    public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        for (int i = 0; i < selections.length; i++) {
            if (selections[i] == null) {
                streams[i] = null;
            } else if (streams[i] == null || !mayRetainStreamFlags[i]) {
                streams[i] = new LoadedSampleStream(this, () -> sampleData);
                streamResetFlags[i] = true;
            }
        }
        return positionUs;
    }

    @Override
    public long j() {
        return loadingFinished ? Long.MIN_VALUE : 0;
    }

    @Override
    public long h() {
        return loadingFinished || loader.isLoading() ? Long.MIN_VALUE : 0;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        if (loadingFinished || loader.isLoading() || fatalError != null) {
            return false;
        }
        DataSource dataSource = dataSourceFactory.a();
        if (transferListener != null) {
            dataSource.i(transferListener);
        }
        SourceLoadable loadable = new SourceLoadable(dataSpec, dataSource);
        loader.startLoading(loadable, this, loadErrorHandlingPolicy.getMinimumLoadableRetryCount(3));
        eventDispatcher.loadStarted(loadable.loadEventInfo(0, 0), mediaLoadData());
        return true;
    }

    @Override
    public boolean isLoading() {
        return loader.isLoading();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
    }

    public void release() {
        loader.release();
    }

    private MediaLoadData mediaLoadData() {
        return new MediaLoadData(1, 3, trackGroups.a(0).getFormat(0), 0, -9223372036854775807L);
    }

    @Override
    public void onLoadCompleted(SourceLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        sampleData = loadable.sampleData;
        loadingFinished = true;
        eventDispatcher.loadCompleted(loadable.loadEventInfo(elapsedRealtimeMs, loadDurationMs), mediaLoadData());
    }

    @Override
    public void onLoadCanceled(SourceLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        eventDispatcher.loadCanceled(loadable.loadEventInfo(elapsedRealtimeMs, loadDurationMs), mediaLoadData());
    }

    @Override
    public Loader.LoadErrorAction onLoadError(SourceLoadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount) {
        long retryDelayMs = loadErrorHandlingPolicy.getRetryDelayMsFor(error, errorCount);
        Loader.LoadErrorAction action;
        // Once the retry count is passed, this stub stops retrying even when errors are not
        // treated as end of stream. The public class then keeps retrying for as long as the policy
        // gives a retry delay. It also gives up from the retry count itself, not one error after
        // it.
        if (retryDelayMs != -9223372036854775807L
                && errorCount <= loadErrorHandlingPolicy.getMinimumLoadableRetryCount(3)) {
            action = Loader.createRetryAction(false, retryDelayMs);
        } else if (treatLoadErrorsAsEndOfStream) {
            loadingFinished = true;
            action = Loader.DONT_RETRY;
        } else {
            fatalError = error;
            action = Loader.DONT_RETRY_FATAL;
        }
        eventDispatcher.loadError(loadable.loadEventInfo(elapsedRealtimeMs, loadDurationMs), mediaLoadData(), error,
                !action.isRetry());
        return action;
    }

    public static final class SourceLoadable implements Loader.Loadable {
        private final DataSpec dataSpec;
        private final DataSource dataSource;
        private byte[] sampleData;

        public SourceLoadable(DataSpec dataSpec, DataSource dataSource) {
            this.dataSpec = dataSpec;
            this.dataSource = dataSource;
        }

        LoadEventInfo loadEventInfo(long elapsedRealtimeMs, long loadDurationMs) {
            return new LoadEventInfo(0, dataSpec, dataSpec.uri, elapsedRealtimeMs, loadDurationMs,
                    sampleData == null ? 0 : sampleData.length);
        }

        @Override
        public void cancelLoad() {
        }

        @Override
        public void load() throws IOException {
            dataSource.a(dataSpec);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                    out.write(buffer, 0, read);
                }
                sampleData = out.toByteArray();
            } finally {
                dataSource.close();
            }
        }
    }
}

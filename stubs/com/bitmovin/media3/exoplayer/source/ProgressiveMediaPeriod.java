// Stand-in for the media engine's ProgressiveMediaPeriod: loads the bytes of one URI and offers the stream as one track of the type the load reports, lasting as long as an MP4's movie header says.
package com.bitmovin.media3.exoplayer.source;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.media3.extractor.mp4.MovieBoxReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ProgressiveMediaPeriod extends BaseMediaPeriod implements Loader.Callback<ProgressiveMediaPeriod.ExtractingLoadable> {
    public static final Map<String, String> L1 = Collections.singletonMap("Icy-MetaData", "1");

    private final Uri uri;
    private final DataSource dataSource;
    private final ProgressiveMediaExtractor progressiveMediaExtractor;
    private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    private final MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher;
    private final Listener listener;
    private final String customCacheKey;
    private final Loader loader = new Loader("ProgressiveMediaPeriod");
    private final Handler handler;
    private Callback callback;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    private String loadedMimeType;
    private long bytesLoaded;
    private volatile long durationUs = -9223372036854775807L;
    private boolean prepared;
    private boolean loadingFinished;
    private IOException fatalError;
    private boolean released;
    public boolean U0;
    private final DrmSessionManager drmSessionManager;
    private final DrmSessionEventListener.EventDispatcher drmEventDispatcher;
    private MovieBoxReader movieBox;
    /** The loaded bytes of a metadata or text resource, its one sample. */
    private ByteArrayOutputStream sampleBytes;
    private DrmSession drmSession;

    /**
     * The allocator and continueLoadingCheckIntervalBytes are ignored: the whole stream is read in
     * one load, unlike the real class, which loads in chunks into sample queues.
     */
    public ProgressiveMediaPeriod(Uri uri, DataSource dataSource, ProgressiveMediaExtractor progressiveMediaExtractor,
            DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, Listener listener, Allocator allocator,
            String customCacheKey, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.progressiveMediaExtractor = progressiveMediaExtractor;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.mediaSourceEventDispatcher = mediaSourceEventDispatcher;
        this.listener = listener;
        this.customCacheKey = customCacheKey;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void prepare(Callback callback, long positionUs) {
        this.callback = callback;
        ExtractingLoadable loadable = new ExtractingLoadable();
        loader.startLoading(loadable, this, loadErrorHandlingPolicy.getMinimumLoadableRetryCount(1));
        mediaSourceEventDispatcher.loadStarted(loadable.loadEventInfo(0, 0), mediaLoadData());
    }

    /** Prepares once an MP4's movie box is read, or else once the whole stream is loaded. */
    public void y() {
        if (released || prepared || (!loadingFinished && durationUs == -9223372036854775807L)) {
            return;
        }
        Format.Builder builder = new Format.Builder();
        builder.a = "0";
        builder.j = loadedMimeType;
        builder.k = loadedMimeType;
        builder.n = movieBox.drmInitData();
        Format format = new Format(builder);
        // Always one group of one format with id "0"; the real class builds one per extracted
        // track.
        trackGroups = new TrackGroupArray(new TrackGroup(format));
        if (format.drmInitData != null) {
            drmSession = drmSessionManager.d(drmEventDispatcher, format);
        }
        prepared = true;
        // Always reported seekable; the real class takes this from the extractor's seek map.
        listener.onSourceInfoRefreshed(durationUs, true, false);
        callback.onPrepared(this);
        callback.onContinueLoadingRequested(this);
    }

    public void release() {
        released = true;
        loader.release();
        progressiveMediaExtractor.release();
        if (drmSession != null) {
            drmSession.h(drmEventDispatcher);
            drmSession = null;
        }
    }

    @Override
    public void onLoadCompleted(ExtractingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        loadingFinished = true;
        mediaSourceEventDispatcher.loadCompleted(loadable.loadEventInfo(elapsedRealtimeMs, loadDurationMs), mediaLoadData());
        if (prepared) {
            callback.onContinueLoadingRequested(this);
        } else {
            handler.post(this::y);
        }
    }

    @Override
    public void onLoadCanceled(ExtractingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        mediaSourceEventDispatcher.loadCanceled(loadable.loadEventInfo(elapsedRealtimeMs, loadDurationMs), mediaLoadData());
    }

    @Override
    public Loader.LoadErrorAction onLoadError(ExtractingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount) {
        long retryDelayMs = loadErrorHandlingPolicy.getRetryDelayMsFor(error, errorCount);
        Loader.LoadErrorAction action = retryDelayMs == -9223372036854775807L ? Loader.DONT_RETRY_FATAL
                : Loader.createRetryAction(false, retryDelayMs);
        if (!action.isRetry()) {
            fatalError = error;
        }
        mediaSourceEventDispatcher.loadError(loadable.loadEventInfo(elapsedRealtimeMs, loadDurationMs), mediaLoadData(),
                error, !action.isRetry());
        return action;
    }

    private MediaLoadData mediaLoadData() {
        return new MediaLoadData(1, -1, null, 0, -9223372036854775807L);
    }

    @Override
    public void maybeThrowPrepareError() {
        if (fatalError != null && !prepared) {
            throw Util.sneakyThrow(fatalError);
        }
        // A load retried past its minimum retry count fails the preparation.
        try {
            loader.maybeThrowError();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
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
                streams[i] = new LoadedSampleStream(this, () -> sampleBytes == null ? null : sampleBytes.toByteArray());
                streamResetFlags[i] = true;
            }
        }
        return positionUs;
    }

    @Override
    public long j() {
        // Until the load ends this is 0 however much was read; the real class reports its largest
        // queued sample time.
        return loadingFinished ? Long.MIN_VALUE : 0;
    }

    @Override
    public long h() {
        return loadingFinished ? Long.MIN_VALUE : 0;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // Never starts a load; the real class starts one when none is running and returns true.
        return false;
    }

    @Override
    public boolean isLoading() {
        return loader.isLoading();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public final class ExtractingLoadable implements Loader.Loadable {
        private final DataSpec dataSpec = new DataSpec(uri, DataSpec.HTTP_METHOD_GET, null, L1, 0, -1, customCacheKey, 6);
        private volatile boolean loadCanceled;

        LoadEventInfo loadEventInfo(long elapsedRealtimeMs, long loadDurationMs) {
            return new LoadEventInfo(0, dataSpec, uri, elapsedRealtimeMs, loadDurationMs, bytesLoaded);
        }

        @Override
        public void cancelLoad() {
            loadCanceled = true;
        }

        @Override
        public void load() throws IOException {
            long length = dataSource.a(dataSpec);
            try {
                List<String> contentType = dataSource.b().get("Content-Type");
                if (contentType != null && !contentType.isEmpty()) {
                    loadedMimeType = contentType.get(0).split(";")[0].trim();
                }
                movieBox = new MovieBoxReader();
                int trackType = MimeTypes.i(loadedMimeType);
                sampleBytes = trackType == 3 || trackType == 5 ? new ByteArrayOutputStream() : null;
                byte[] buffer = new byte[64 * 1024];
                int read;
                while (!loadCanceled && (read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                    bytesLoaded += read;
                    movieBox.consume(buffer, 0, read);
                    if (sampleBytes != null) {
                        sampleBytes.write(buffer, 0, read);
                    }
                    if (durationUs == -9223372036854775807L && movieBox.getDurationUs() != -9223372036854775807L) {
                        durationUs = movieBox.getDurationUs();
                        handler.post(ProgressiveMediaPeriod.this::y);
                    }
                }
                if (length != -1 && !loadCanceled && bytesLoaded < length) {
                    throw new IOException("Stream ended after " + bytesLoaded + " of " + length + " bytes");
                }
            } finally {
                dataSource.close();
            }
        }
    }
}

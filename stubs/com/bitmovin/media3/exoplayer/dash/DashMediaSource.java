// Stand-in for the media engine's DashMediaSource: loads the DASH manifest with the given parser and reports it as a timeline (for a dynamic manifest a live window that moves with the clock and is refreshed at the update period); periods come from the manifest.
package com.bitmovin.media3.exoplayer.dash;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;

import com.bitmovin.media3.common.AdPlaybackState;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser;
import com.bitmovin.media3.exoplayer.dash.manifest.UtcTimingElement;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;
import com.bitmovin.media3.exoplayer.source.BaseMediaSource;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.DefaultCompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;

public class DashMediaSource extends BaseMediaSource {
    public static final int R1 = 5000;

    public final MediaItem mediaItem;
    public final DataSource.Factory manifestDataSourceFactory;
    public final ParsingLoadable.Parser<? extends DashManifest> manifestParser;
    public final DashChunkSource.Factory A0;
    public final CompositeSequenceableLoaderFactory B0;
    public final CmcdConfiguration C0;
    public final DrmSessionManager D0;
    public final LoadErrorHandlingPolicy E0;
    public BaseUrlExclusionList F0 = new BaseUrlExclusionList();
    public ManifestCallback K0;
    public final SparseArray<DashMediaPeriod> M0 = new SparseArray<>();
    public final PlayerEmsgHandler.PlayerEmsgCallback P0;
    public LoaderErrorThrower Q0;
    public TransferListener T0;
    public int w0;
    public DashManifest J1;
    public long N1 = -9223372036854775807L;
    public int Q1;
    private final long fallbackTargetLiveOffsetMs;
    private final Runnable refreshTimeline = () -> k0(true);
    private Handler refreshHandler;
    private Loader loader;
    private IOException manifestFatalError;

    public DashMediaSource(MediaItem mediaItem, DataSource.Factory manifestDataSourceFactory,
            ParsingLoadable.Parser<? extends DashManifest> manifestParser, DashChunkSource.Factory chunkSourceFactory,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, CmcdConfiguration cmcdConfiguration,
            DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            long fallbackTargetLiveOffsetMs, long minLiveStartPositionUs) {
        this.mediaItem = mediaItem;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.manifestParser = manifestParser;
        this.A0 = chunkSourceFactory;
        this.B0 = compositeSequenceableLoaderFactory;
        this.C0 = cmcdConfiguration;
        this.D0 = drmSessionManager;
        this.E0 = loadErrorHandlingPolicy;
        this.fallbackTargetLiveOffsetMs = fallbackTargetLiveOffsetMs;
        this.P0 = new PlayerEmsgHandler.PlayerEmsgCallback() {
            @Override
            public void onDashManifestRefreshRequested() {
                o0();
            }

            @Override
            public void onDashManifestPublishTimeExpired(long expiredManifestPublishTimeUs) {
                o0();
            }
        };
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        this.T0 = mediaTransferListener;
        D0.a(android.os.Looper.myLooper() != null ? android.os.Looper.myLooper() : android.os.Looper.getMainLooper(),
                getPlayerId());
        D0.F();
        loader = new Loader("DashMediaSource");
        refreshHandler = handler();
        Q0 = loader;
        if (K0 == null) {
            K0 = new ManifestCallback();
        }
        o0();
    }

    public void o0() {
        if (K0 == null) {
            K0 = new ManifestCallback();
        }
        if (loader == null || loader.isLoading()) {
            return;
        }
        Uri uri = mediaItem.localConfiguration.uri;
        ParsingLoadable<DashManifest> loadable = new ParsingLoadable<>(manifestDataSourceFactory.a(), uri, 4,
                manifestParser);
        loader.startLoading(loadable, K0, E0.getMinimumLoadableRetryCount(4));
    }

    public void h0(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        J1 = loadable.f;
        UtcTimingElement utcTiming = J1.i;
        if (N1 != -9223372036854775807L) {
            // The server time is taken once per preparation; later manifests keep that offset.
            k0(true);
        } else if (J1.d && utcTiming != null) {
            l0(utcTiming);
        } else {
            j0(System.currentTimeMillis() - SystemClock.elapsedRealtime());
        }
    }

    /** Takes the server time from a direct UTC timing element, and the device's clock for every other scheme. */
    public void l0(UtcTimingElement utcTimingElement) {
        boolean direct = utcTimingElement.a != null && utcTimingElement.a.startsWith("urn:mpeg:dash:utc:direct:");
        long serverTimeMs = direct ? Util.parseXsDateTime(utcTimingElement.b) : System.currentTimeMillis();
        j0(serverTimeMs - SystemClock.elapsedRealtime());
    }

    public void j0(long elapsedRealtimeOffsetMs) {
        this.N1 = elapsedRealtimeOffsetMs;
        k0(true);
    }

    /**
     * Reports the manifest as a timeline. A dynamic manifest gives a live window that ends at the
     * current server time (N1 is the server time less the elapsed real time), reaches back by the
     * time shift buffer depth and starts playing the suggested presentation delay before its end.
     */
    public void k0(boolean scheduleRefresh) {
        DashManifest manifest = J1;
        if (manifest == null || manifest.c() == 0) {
            return;
        }
        long firstPeriodStartMs = manifest.b(0).startMs;
        long durationUs = manifest.b == -9223372036854775807L ? -9223372036854775807L
                : (manifest.b - firstPeriodStartMs) * 1000;
        long offsetInFirstPeriodUs = 0;
        long defaultPositionUs = 0;
        if (manifest.d) {
            long nowUs = (SystemClock.elapsedRealtime() + N1 - manifest.a - firstPeriodStartMs) * 1000;
            long endUs = durationUs == -9223372036854775807L ? Math.max(0, nowUs) : Math.max(0, Math.min(nowUs, durationUs));
            offsetInFirstPeriodUs = manifest.f == -9223372036854775807L ? 0 : Math.max(0, endUs - manifest.f * 1000);
            durationUs = endUs - offsetInFirstPeriodUs;
            long liveOffsetMs = mediaItem.A != null && mediaItem.A.f != -9223372036854775807L ? mediaItem.A.f
                    : manifest.g != -9223372036854775807L ? manifest.g : fallbackTargetLiveOffsetMs;
            defaultPositionUs = Math.max(0, durationUs - liveOffsetMs * 1000);
        }
        b0(new DashTimeline(manifest.a, manifest.a + firstPeriodStartMs + offsetInFirstPeriodUs / 1000, N1, Q1,
                offsetInFirstPeriodUs, durationUs, defaultPositionUs, manifest, mediaItem,
                manifest.d ? mediaItem.A : null));
        if (scheduleRefresh && manifest.d && refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshTimeline);
            if (manifest.e != -9223372036854775807L) {
                refreshHandler.postDelayed(this::o0, Math.max(manifest.e, w0));
            } else {
                refreshHandler.postDelayed(refreshTimeline, w0);
            }
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        if (manifestFatalError != null) {
            throw Util.sneakyThrow(manifestFatalError);
        }
        if (loader != null) {
            try {
                loader.maybeThrowError();
            } catch (IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return t(id, allocator, startPositionUs);
    }

    public MediaPeriod t(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        int periodIndex = (Integer) id.a - Q1;
        DashMediaPeriod period = new DashMediaPeriod(periodIndex + Q1, J1, F0, periodIndex, A0, T0, C0, D0, R(id), E0,
                A.q(0, id), N1, Q0, allocator, B0, P0, getPlayerId());
        M0.put(periodIndex + Q1, period);
        return period;
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        DashMediaPeriod period = (DashMediaPeriod) mediaPeriod;
        period.release();
        M0.remove(period.f);
    }

    @Override
    protected void releaseSourceInternal() {
        if (loader != null) {
            loader.release();
            loader = null;
        }
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
        }
        J1 = null;
        N1 = -9223372036854775807L;
        manifestFatalError = null;
        M0.clear();
        D0.release();
    }

    public class ManifestCallback implements Loader.Callback<ParsingLoadable<DashManifest>> {

        @Override
        public final void onLoadCompleted(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs,
                long loadDurationMs) {
            h0(loadable, elapsedRealtimeMs, loadDurationMs);
        }

        @Override
        public final void onLoadCanceled(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs,
                long loadDurationMs, boolean released) {
        }

        @Override
        public final Loader.LoadErrorAction onLoadError(ParsingLoadable<DashManifest> loadable,
                long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            return P(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }

        public Loader.LoadErrorAction P(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs,
                long loadDurationMs, IOException error, int errorCount) {
            long retryDelayMs = E0.getRetryDelayMsFor(error, errorCount);
            if (retryDelayMs == -9223372036854775807L) {
                manifestFatalError = error;
                return Loader.DONT_RETRY_FATAL;
            }
            return Loader.createRetryAction(false, retryDelayMs);
        }
    }

    public static class DashTimeline extends Timeline {
        public final long t0;
        public final long u0;
        public final long v0;
        public final int w0;
        public final long x0;
        public final long y0;
        public final long z0;
        public final DashManifest A0;
        public final MediaItem B0;
        public final MediaItem.LiveConfiguration C0;

        public DashTimeline(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs,
                int firstPeriodId, long offsetInFirstPeriodUs, long windowDurationUs, long windowDefaultStartPositionUs,
                DashManifest manifest, MediaItem mediaItem, MediaItem.LiveConfiguration liveConfiguration) {
            this.t0 = presentationStartTimeMs;
            this.u0 = windowStartTimeMs;
            this.v0 = elapsedRealtimeEpochOffsetMs;
            this.w0 = firstPeriodId;
            this.x0 = offsetInFirstPeriodUs;
            this.y0 = windowDurationUs;
            this.z0 = windowDefaultStartPositionUs;
            this.A0 = manifest;
            this.B0 = mediaItem;
            this.C0 = liveConfiguration;
        }

        public long s(long defaultPositionProjectionUs) {
            if (!A0.d || defaultPositionProjectionUs <= 0) {
                return z0;
            }
            long positionUs = z0 + defaultPositionProjectionUs;
            return positionUs > y0 ? -9223372036854775807L : positionUs;
        }

        @Override
        public int q() {
            return 1;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            return window.d(Window.H0, B0, A0, t0, u0, v0, true, A0.d, C0, s(defaultPositionProjectionUs), y0, 0,
                    getPeriodCount() - 1, x0);
        }

        @Override
        public int getPeriodCount() {
            return A0.c();
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            Object id = setIds ? A0.b(periodIndex).a : null;
            Object uid = setIds ? w0 + periodIndex : null;
            long positionInWindowUs = A0.b(periodIndex).startMs * 1000 - A0.b(0).startMs * 1000 - x0;
            return period.m(id, uid, 0, A0.e(periodIndex), positionInWindowUs, AdPlaybackState.v0, false);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            if (!(uid instanceof Integer)) {
                return -1;
            }
            int periodIndex = (Integer) uid - w0;
            return periodIndex < 0 || periodIndex >= getPeriodCount() ? -1 : periodIndex;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return w0 + periodIndex;
        }
    }

    public static class Factory implements MediaSource.Factory {
        public final DashChunkSource.Factory a;
        public final DataSource.Factory b;
        public CmcdConfiguration.Factory c;
        public DrmSessionManagerProvider d = mediaItem -> DrmSessionManager.a;
        public CompositeSequenceableLoaderFactory e = new DefaultCompositeSequenceableLoaderFactory();
        public LoadErrorHandlingPolicy f = new DefaultLoadErrorHandlingPolicy();
        public long g = 30_000;
        public long h = 0;
        public ParsingLoadable.Parser<? extends DashManifest> i;
        public boolean j = true;
        public int k = 5000;
        public Object l;
        public BaseUrlExclusionList m;

        public Factory(DashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.a = chunkSourceFactory;
            this.b = manifestDataSourceFactory;
        }

        @Override
        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            this.d = drmSessionManagerProvider;
            return this;
        }

        @Override
        public final DashMediaSource createMediaSource(MediaItem mediaItem) {
            return b(mediaItem);
        }

        public DashMediaSource b(MediaItem mediaItem) {
            ParsingLoadable.Parser<? extends DashManifest> parser = i != null ? i : new DashManifestParser();
            DashMediaSource source = new DashMediaSource(mediaItem, b, parser, a, e, c != null ? c.a() : null,
                    d.a(mediaItem), f, g, h);
            source.w0 = k;
            if (m != null) {
                source.F0 = m;
            }
            return source;
        }
    }
}

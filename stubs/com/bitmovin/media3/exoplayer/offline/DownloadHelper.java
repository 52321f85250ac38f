// Stand-in for the media engine's DownloadHelper: prepares the media of an item, selects the tracks to download and builds the download request.
package com.bitmovin.media3.exoplayer.offline;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.RenderersFactory;
import com.bitmovin.media3.exoplayer.dash.DashChunkSource;
import com.bitmovin.media3.exoplayer.dash.DashMediaSource;
import com.bitmovin.media3.exoplayer.dash.DefaultDashChunkSource;
import com.bitmovin.media3.exoplayer.hls.DefaultHlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource;
import com.bitmovin.media3.exoplayer.smoothstreaming.SsMediaSource;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunk;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunkIterator;
import com.bitmovin.media3.exoplayer.trackselection.BaseTrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectorResult;
import com.bitmovin.media3.exoplayer.upstream.DefaultAllocator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DownloadHelper {
    public static final DefaultTrackSelector.Parameters n = DefaultTrackSelector.Parameters.q2;
    public static final DefaultTrackSelector.Parameters DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT = n;

    public final MediaItem.LocalConfiguration a;
    public final MediaSource b;
    public final DefaultTrackSelector trackSelector;
    public final RendererCapabilities[] d;
    public final Handler f;
    public Callback h;
    public final MediaPreparer i;
    public final MediaPreparer mediaPreparer;
    public TrackGroupArray[] j;
    public MappingTrackSelector.MappedTrackInfo[] k;
    public List<ExoTrackSelection>[][] l;
    private final Timeline.Window window = new Timeline.Window();
    private boolean isPreparedWithMedia;

    public DownloadHelper(MediaItem mediaItem, MediaSource mediaSource, DefaultTrackSelector.Parameters parameters,
            RendererCapabilities[] rendererCapabilities) {
        this.a = mediaItem.localConfiguration;
        this.b = mediaSource;
        this.trackSelector = new DefaultTrackSelector(parameters, DownloadTrackSelection::create, null);
        this.d = rendererCapabilities;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.f = new Handler(looper);
        this.i = mediaSource == null ? null : new MediaPreparer(mediaSource, this);
        this.mediaPreparer = i;
    }

    public static DownloadHelper d(MediaItem mediaItem, DefaultTrackSelector.Parameters parameters,
            RenderersFactory renderersFactory, DataSource.Factory dataSourceFactory) {
        return forMediaItem(mediaItem, parameters, renderersFactory, dataSourceFactory);
    }

    public static DownloadHelper forMediaItem(MediaItem mediaItem, DefaultTrackSelector.Parameters parameters,
            RenderersFactory renderersFactory, DataSource.Factory dataSourceFactory) {
        RendererCapabilities[] capabilities = renderersFactory == null ? new RendererCapabilities[0]
                : renderersFactory.a(new Handler(Looper.getMainLooper()), null, null, null, null);
        return new DownloadHelper(mediaItem, createMediaSource(mediaItem, dataSourceFactory), parameters, capabilities);
    }

    private static MediaSource createMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        // Picks the source from the MIME type alone, giving null when it or the data source
        // factory is missing; the real helper also infers the type from the URI.
        String mimeType = mediaItem.localConfiguration.s;
        if (dataSourceFactory == null || mimeType == null) {
            return null;
        }
        switch (mimeType) {
            case "application/dash+xml": {
                DashChunkSource.Factory chunkSourceFactory = (manifestLoaderErrorThrower, manifest, baseUrlExclusionList,
                        periodIndex, adaptationSetIndices, trackSelection, trackType, elapsedRealtimeOffsetMs,
                        enableEventMessageTrack, closedCaptionFormats, playerEmsgHandler, transferListener, playerId,
                        cmcdConfiguration) -> new DefaultDashChunkSource(null, manifestLoaderErrorThrower, manifest,
                        baseUrlExclusionList, periodIndex, adaptationSetIndices, trackSelection, trackType,
                        dataSourceFactory.a(), elapsedRealtimeOffsetMs, 1, enableEventMessageTrack,
                        closedCaptionFormats, playerEmsgHandler, playerId, cmcdConfiguration);
                return new DashMediaSource.Factory(chunkSourceFactory, dataSourceFactory).createMediaSource(mediaItem);
            }
            case "application/x-mpegURL":
                return new HlsMediaSource.Factory(new DefaultHlsDataSourceFactory(dataSourceFactory))
                        .createMediaSource(mediaItem);
            case "application/vnd.ms-sstr+xml":
                return new SsMediaSource.Factory(null, dataSourceFactory).createMediaSource(mediaItem);
            default:
                return null;
        }
    }

    /**
     * Nothing stops a second call here, while the real helper allows prepare only once.
     */
    public void prepare(Callback callback) {
        this.h = callback;
        if (b == null) {
            f.post(() -> callback.b(this));
        } else {
            mediaPreparer.start();
        }
    }

    public TrackGroupArray getTrackGroups(int periodIndex) {
        // Gives an empty array for media without a source, where the real helper throws because it
        // is not prepared with media.
        if (b == null) {
            return TrackGroupArray.EMPTY;
        }
        c();
        return j[periodIndex];
    }

    public void c() {
        if (!isPreparedWithMedia) {
            throw new IllegalStateException();
        }
    }

    public void b(DefaultTrackSelector.Parameters parameters) throws ExoPlaybackException {
        c();
        trackSelector.setParameters(parameters);
        for (int periodIndex = 0; periodIndex < j.length; periodIndex++) {
            runTrackSelection(periodIndex);
        }
    }

    @SuppressWarnings("unchecked")
    public static void a(DownloadHelper helper) throws ExoPlaybackException {
        MediaPeriod[] periods = helper.mediaPreparer.x0;
        int periodCount = periods.length;
        int rendererCount = helper.d.length;
        helper.j = new TrackGroupArray[periodCount];
        helper.k = new MappingTrackSelector.MappedTrackInfo[periodCount];
        helper.l = new List[periodCount][rendererCount];
        for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
            helper.j[periodIndex] = periods[periodIndex].getTrackGroups();
            for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
                helper.l[periodIndex][rendererIndex] = new ArrayList<>();
            }
            helper.runTrackSelection(periodIndex);
        }
        helper.isPreparedWithMedia = true;
        helper.f.post(() -> helper.h.b(helper));
    }

    private void runTrackSelection(int periodIndex) {
        Timeline timeline = mediaPreparer.timeline;
        MediaSource.MediaPeriodId periodId = new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(periodIndex));
        TrackSelectorResult result = trackSelector.selectTracks(d, j[periodIndex], periodId, timeline, null);
        k[periodIndex] = (MappingTrackSelector.MappedTrackInfo) result.e;
        for (int rendererIndex = 0; rendererIndex < result.c.length; rendererIndex++) {
            ExoTrackSelection selection = result.c[rendererIndex];
            if (selection != null && rendererIndex < l[periodIndex].length) {
                l[periodIndex][rendererIndex].add(selection);
            }
        }
    }

    public void release() {
        if (mediaPreparer != null) {
            mediaPreparer.release();
        }
        trackSelector.release();
    }

    /**
     * Each pair forwards to its other name, so an implementation must override one of each; in the
     * real interface onPrepared and onPrepareError are abstract.
     */
    public interface Callback {
        default void b(DownloadHelper helper) {
            onPrepared(helper);
        }

        default void onPrepared(DownloadHelper helper) {
            b(helper);
        }

        default void c(DownloadHelper helper, IOException error) {
            onPrepareError(helper, error);
        }

        default void onPrepareError(DownloadHelper helper, IOException error) {
            c(helper, error);
        }
    }

    public static final class MediaPreparer implements MediaSource.MediaSourceCaller, MediaPeriod.Callback,
            Handler.Callback {
        public final MediaSource mediaSource;
        public final DownloadHelper s;
        public final Handler t0;
        public final Handler v0;
        public final Handler mediaSourceHandler;
        public volatile boolean y0;
        public MediaPeriod[] x0;
        private final HandlerThread mediaSourceThread;
        private final List<MediaPeriod> pendingMediaPeriods = new ArrayList<>();
        private Timeline timeline;

        public MediaPreparer(MediaSource mediaSource, DownloadHelper downloadHelper) {
            this.mediaSource = mediaSource;
            this.s = downloadHelper;
            this.t0 = new Handler(downloadHelper.f.getLooper(), this::onHelperMessage);
            this.mediaSourceThread = new HandlerThread("ExoPlayer:DownloadHelper");
            this.mediaSourceThread.start();
            this.v0 = new Handler(mediaSourceThread.getLooper(), this);
            this.mediaSourceHandler = v0;
        }

        private boolean onHelperMessage(Message message) {
            if (y0) {
                return false;
            }
            if (message.what == 0) {
                try {
                    DownloadHelper.a(s);
                } catch (ExoPlaybackException e) {
                    t0.obtainMessage(1, new IOException(e)).sendToTarget();
                }
            } else if (message.what == 1) {
                release();
                IOException error = (IOException) message.obj;
                s.f.post(() -> s.h.c(s, error));
            } else {
                return false;
            }
            return true;
        }

        void start() {
            v0.sendEmptyMessage(0);
        }

        void release() {
            if (!y0) {
                y0 = true;
                v0.sendEmptyMessage(3);
            }
        }

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    mediaSource.prepareSource(this, null, null);
                    v0.sendEmptyMessage(1);
                    return true;
                case 1:
                    try {
                        if (x0 == null) {
                            mediaSource.maybeThrowSourceInfoRefreshError();
                        } else {
                            for (MediaPeriod period : pendingMediaPeriods) {
                                period.maybeThrowPrepareError();
                            }
                        }
                        v0.sendEmptyMessageDelayed(1, 100);
                    } catch (Exception e) {
                        t0.obtainMessage(1, e instanceof IOException ? e : new IOException(e)).sendToTarget();
                    }
                    return true;
                case 3:
                    if (x0 != null) {
                        for (MediaPeriod period : x0) {
                            mediaSource.releasePeriod(period);
                        }
                    }
                    mediaSource.D(this);
                    v0.removeCallbacksAndMessages(null);
                    mediaSourceThread.quit();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
            if (this.timeline != null) {
                return;
            }
            this.timeline = timeline;
            x0 = new MediaPeriod[timeline.getPeriodCount()];
            DefaultAllocator allocator = new DefaultAllocator();
            for (int i = 0; i < x0.length; i++) {
                MediaPeriod period = mediaSource.createPeriod(
                        new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(i)), allocator, 0);
                x0[i] = period;
                pendingMediaPeriods.add(period);
            }
            for (MediaPeriod period : x0) {
                period.prepare(this, 0);
            }
        }

        @Override
        public void onPrepared(MediaPeriod mediaPeriod) {
            pendingMediaPeriods.remove(mediaPeriod);
            if (pendingMediaPeriods.isEmpty()) {
                v0.removeMessages(1);
                t0.sendEmptyMessage(0);
            }
        }

        @Override
        public void onContinueLoadingRequested(MediaPeriod source) {
            if (pendingMediaPeriods.contains(source)) {
                v0.post(() -> source.continueLoading(0));
            }
        }
    }

    private static final class DownloadTrackSelection extends BaseTrackSelection {

        DownloadTrackSelection(TrackGroup group, int[] tracks) {
            super(group, tracks);
        }

        static ExoTrackSelection[] create(ExoTrackSelection.Definition[] definitions,
                com.bitmovin.media3.exoplayer.upstream.BandwidthMeter bandwidthMeter,
                MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline) {
            ExoTrackSelection[] selections = new ExoTrackSelection[definitions.length];
            for (int i = 0; i < definitions.length; i++) {
                if (definitions[i] != null) {
                    selections[i] = new DownloadTrackSelection(definitions[i].a, definitions[i].b);
                }
            }
            return selections;
        }

        @Override
        public int getSelectedIndex() {
            return 0;
        }

        @Override
        public void k(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
                List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        }
    }
}

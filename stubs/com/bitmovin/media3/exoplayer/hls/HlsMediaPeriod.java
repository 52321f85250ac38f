// Stand-in for the media engine's HlsMediaPeriod: one sample stream wrapper for the variants of the multivariant playlist and one for each rendition with its own playlist, offered as track groups.
package com.bitmovin.media3.exoplayer.hls;

import android.net.Uri;

import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.source.BaseMediaPeriod;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HlsMediaPeriod extends BaseMediaPeriod {
    public final HlsExtractorFactory extractorFactory;
    public final HlsPlaylistTracker playlistTracker;
    public final HlsDataSourceFactory dataSourceFactory;
    public final TransferListener mediaTransferListener;
    public final CmcdConfiguration cmcdConfiguration;
    public final DrmSessionManager drmSessionManager;
    public final DrmSessionEventListener.EventDispatcher drmEventDispatcher;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final Allocator allocator;
    public final TimestampAdjusterProvider timestampAdjusterProvider = new TimestampAdjusterProvider();
    public final int metadataType;
    public final PlayerId playerId;
    public final long timestampAdjusterInitializationTimeoutMs;
    public final HlsSampleStreamWrapper.Callback sampleStreamWrapperCallback;
    private final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
    private final List<HlsSampleStreamWrapper> sampleStreamWrappers = new ArrayList<>();
    /** Per wrapper: the playlist group its tracks are listed in (variants, audio, subtitles) and its first index there. */
    private final List<int[]> wrapperStreamKeys = new ArrayList<>();
    private SequenceableLoader compositeSequenceableLoader;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    private Callback callback;
    private int pendingPrepareCount;

    public HlsMediaPeriod(HlsExtractorFactory extractorFactory, HlsPlaylistTracker playlistTracker,
            HlsDataSourceFactory dataSourceFactory, TransferListener mediaTransferListener,
            CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager,
            DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            MediaSourceEventListener.EventDispatcher eventDispatcher, Allocator allocator,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, boolean allowChunklessPreparation,
            int metadataType, boolean useSessionKeys, PlayerId playerId, long timestampAdjusterInitializationTimeoutMs) {
        this.extractorFactory = extractorFactory;
        this.playlistTracker = playlistTracker;
        this.dataSourceFactory = dataSourceFactory;
        this.mediaTransferListener = mediaTransferListener;
        this.cmcdConfiguration = cmcdConfiguration;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
        this.allocator = allocator;
        this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
        this.metadataType = metadataType;
        this.playerId = playerId;
        this.timestampAdjusterInitializationTimeoutMs = timestampAdjusterInitializationTimeoutMs;
        this.compositeSequenceableLoader = compositeSequenceableLoaderFactory.a();
        this.sampleStreamWrapperCallback = new HlsSampleStreamWrapper.Callback() {
            @Override
            public void onPrepared() {
                if (--pendingPrepareCount > 0) {
                    return;
                }
                List<TrackGroup> groups = new ArrayList<>();
                for (HlsSampleStreamWrapper wrapper : sampleStreamWrappers) {
                    TrackGroupArray wrapperGroups = wrapper.getTrackGroups();
                    for (int i = 0; i < wrapperGroups.length; i++) {
                        groups.add(wrapperGroups.a(i));
                    }
                }
                trackGroups = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
                callback.onPrepared(HlsMediaPeriod.this);
            }

            @Override
            public void onContinueLoadingRequested(HlsSampleStreamWrapper source) {
                callback.onContinueLoadingRequested(HlsMediaPeriod.this);
            }
        };
    }

    public HlsSampleStreamWrapper buildSampleStreamWrapper(String uid, int trackType, Uri[] playlistUrls,
            Format[] playlistFormats, Format muxedAudioFormat, List<Format> muxedCaptionFormats,
            java.util.Map<String, DrmInitData> overridingDrmInitData, long positionUs) {
        HlsChunkSource chunkSource = new HlsChunkSource(extractorFactory, playlistTracker, playlistUrls,
                playlistFormats, dataSourceFactory, mediaTransferListener, timestampAdjusterProvider,
                timestampAdjusterInitializationTimeoutMs, muxedCaptionFormats, playerId, cmcdConfiguration);
        return new HlsSampleStreamWrapper(uid, trackType, sampleStreamWrapperCallback, chunkSource,
                overridingDrmInitData, allocator, positionUs, muxedAudioFormat, drmSessionManager, drmEventDispatcher,
                loadErrorHandlingPolicy, eventDispatcher);
    }

    /** One wrapper for each rendition that has a media playlist of its own. */
    private void addRenditionWrappers(String uidPrefix, int trackType, int groupIndex,
            List<HlsMultivariantPlaylist.Rendition> renditions, long positionUs) {
        for (int i = 0; i < renditions.size(); i++) {
            HlsMultivariantPlaylist.Rendition rendition = renditions.get(i);
            if (rendition.url != null) {
                sampleStreamWrappers.add(buildSampleStreamWrapper(uidPrefix + i, trackType, new Uri[]{rendition.url},
                        new Format[]{rendition.format}, null, Collections.emptyList(), Collections.emptyMap(),
                        positionUs));
                wrapperStreamKeys.add(new int[]{groupIndex, i});
            }
        }
    }

    public void release() {
        // Here this only forgets the wrappers. The library also releases each wrapper and stops
        // listening to the playlist tracker.
        sampleStreamWrappers.clear();
        wrapperStreamKeys.clear();
    }

    @Override
    public void prepare(Callback callback, long positionUs) {
        this.callback = callback;
        HlsMultivariantPlaylist multivariantPlaylist = playlistTracker.getMultivariantPlaylist();
        if (multivariantPlaylist != null && !multivariantPlaylist.variants.isEmpty()) {
            List<HlsMultivariantPlaylist.Variant> variants = multivariantPlaylist.variants;
            Uri[] urls = new Uri[variants.size()];
            Format[] formats = new Format[variants.size()];
            for (int i = 0; i < urls.length; i++) {
                urls[i] = variants.get(i).url;
                formats[i] = variants.get(i).format;
            }
            sampleStreamWrappers.add(buildSampleStreamWrapper("main", 0, urls, formats, null, Collections.emptyList(),
                    Collections.emptyMap(), positionUs));
            wrapperStreamKeys.add(new int[]{0, 0});
        }
        if (multivariantPlaylist != null) {
            addRenditionWrappers("audio:", 1, 1, multivariantPlaylist.audios, positionUs);
            addRenditionWrappers("subtitle:", 3, 2, multivariantPlaylist.subtitles, positionUs);
        }
        compositeSequenceableLoader = compositeSequenceableLoaderFactory.a(
                sampleStreamWrappers.toArray(new SequenceableLoader[0]));
        pendingPrepareCount = sampleStreamWrappers.size();
        if (pendingPrepareCount == 0) {
            callback.onPrepared(this);
            return;
        }
        for (HlsSampleStreamWrapper wrapper : new ArrayList<>(sampleStreamWrappers)) {
            wrapper.D();
        }
    }

    @Override
    public void maybeThrowPrepareError() {
        playlistTracker.maybeThrowPrimaryPlaylistRefreshError();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    /** One key per selected track: period 0, its playlist group and its index in that group's list. */
    @Override
    public List<StreamKey> getStreamKeys(List<ExoTrackSelection> trackSelections) {
        List<StreamKey> streamKeys = new ArrayList<>();
        for (ExoTrackSelection selection : trackSelections) {
            for (int w = 0; w < sampleStreamWrappers.size(); w++) {
                if (sampleStreamWrappers.get(w).getTrackGroups().indexOf(selection.getTrackGroup()) == -1) {
                    continue;
                }
                int[] wrapperKey = wrapperStreamKeys.get(w);
                for (int i = 0; i < selection.length(); i++) {
                    streamKeys.add(new StreamKey(0, wrapperKey[0], wrapperKey[1] + selection.getIndexInTrackGroup(i)));
                }
            }
        }
        return streamKeys;
    }

    @Override
    public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        // Every stream slot is set to null and no sample stream is ever made. The library builds
        // streams for the selections, sets the reset flags and may seek.
        for (int i = 0; i < selections.length; i++) {
            streams[i] = null;
        }
        return positionUs;
    }

    @Override
    public long j() {
        return compositeSequenceableLoader.j();
    }

    @Override
    public long h() {
        return compositeSequenceableLoader.h();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return compositeSequenceableLoader.continueLoading(positionUs);
    }

    @Override
    public boolean isLoading() {
        return compositeSequenceableLoader.isLoading();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        compositeSequenceableLoader.reevaluateBuffer(positionUs);
    }
}

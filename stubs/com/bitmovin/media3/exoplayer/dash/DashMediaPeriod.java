// Stand-in for the media engine's DashMediaPeriod: offers the adaptation sets of one manifest period as track groups and builds a chunk stream per selected track.
package com.bitmovin.media3.exoplayer.dash;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.dash.manifest.AdaptationSet;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.Period;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.BaseMediaPeriod;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSampleStream;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class DashMediaPeriod extends BaseMediaPeriod implements SequenceableLoader.Callback<ChunkSampleStream<DashChunkSource>> {
    public final int f;
    public final DashChunkSource.Factory s;
    public final TransferListener A;
    public final CmcdConfiguration f0;
    public final DrmSessionManager t0;
    public final LoadErrorHandlingPolicy u0;
    public final BaseUrlExclusionList v0;
    public final long w0;
    public final LoaderErrorThrower x0;
    public final Allocator y0;
    public final TrackGroupArray z0;
    public final TrackGroupInfo[] B0;
    public final PlayerEmsgHandler C0;
    public final IdentityHashMap<ChunkSampleStream<DashChunkSource>, PlayerEmsgHandler.PlayerTrackEmsgHandler> D0 =
            new IdentityHashMap<>();
    public final MediaSourceEventListener.EventDispatcher E0;
    public final DrmSessionEventListener.EventDispatcher F0;
    public final PlayerId G0;
    public DashManifest L0;
    public int M0;
    private final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
    private final List<ChunkSampleStream<DashChunkSource>> sampleStreams = new ArrayList<>();
    private SequenceableLoader compositeSequenceableLoader;
    private Callback callback;

    public DashMediaPeriod(int id, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex,
            DashChunkSource.Factory chunkSourceFactory, TransferListener transferListener,
            CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager,
            DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, long elapsedRealtimeOffsetMs,
            LoaderErrorThrower manifestLoaderErrorThrower, Allocator allocator,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory,
            PlayerEmsgHandler.PlayerEmsgCallback playerEmsgCallback, PlayerId playerId) {
        this.f = id;
        this.L0 = manifest;
        this.v0 = baseUrlExclusionList;
        this.M0 = periodIndex;
        this.s = chunkSourceFactory;
        this.A = transferListener;
        this.f0 = cmcdConfiguration;
        this.t0 = drmSessionManager;
        this.F0 = drmEventDispatcher;
        this.u0 = loadErrorHandlingPolicy;
        this.E0 = mediaSourceEventDispatcher;
        this.w0 = elapsedRealtimeOffsetMs;
        this.x0 = manifestLoaderErrorThrower;
        this.y0 = allocator;
        this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
        this.G0 = playerId;
        this.C0 = new PlayerEmsgHandler(playerEmsgCallback, allocator);
        this.compositeSequenceableLoader = compositeSequenceableLoaderFactory.a();
        Period period = manifest.b(periodIndex);
        List<TrackGroup> groups = new ArrayList<>();
        List<TrackGroupInfo> infos = new ArrayList<>();
        // One track group per adaptation set, with no embedded event message or caption groups,
        // unlike Media3, which merges switchable sets and adds those groups.
        for (int i = 0; i < period.adaptationSets.size(); i++) {
            AdaptationSet adaptationSet = period.adaptationSets.get(i);
            Format[] formats = new Format[adaptationSet.representations.size()];
            for (int j = 0; j < formats.length; j++) {
                formats[j] = adaptationSet.representations.get(j).format;
            }
            groups.add(new TrackGroup(adaptationSet.id + ":" + i, formats));
            infos.add(new TrackGroupInfo(new int[]{i}, adaptationSet.type, -1, -1));
        }
        this.z0 = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
        this.B0 = infos.toArray(new TrackGroupInfo[0]);
    }

    public ChunkSampleStream<DashChunkSource> b(TrackGroupInfo trackGroupInfo, ExoTrackSelection selection,
            long positionUs) {
        // Event message track and caption formats are always off here, unlike Media3, which takes
        // them from the group info.
        DashChunkSource chunkSource = s.a(x0, L0, v0, M0, trackGroupInfo.a, selection, trackGroupInfo.b, w0, false,
                new ArrayList<>(), null, A, G0, f0);
        return new ChunkSampleStream<>(trackGroupInfo.b, new int[0], new Format[0], chunkSource, this, y0, positionUs,
                t0, F0, u0, E0);
    }

    /**
     * Releases only the sample streams, unlike Media3, which also releases the PlayerEmsgHandler.
     */
    public void release() {
        for (ChunkSampleStream<DashChunkSource> sampleStream : sampleStreams) {
            sampleStream.release();
        }
        sampleStreams.clear();
    }

    @Override
    public void prepare(Callback callback, long positionUs) {
        this.callback = callback;
        callback.onPrepared(this);
    }

    @Override
    public void onContinueLoadingRequested(ChunkSampleStream<DashChunkSource> source) {
        callback.onContinueLoadingRequested(this);
    }

    /**
     * Never throws, unlike Media3's DashMediaPeriod, which rethrows manifest load errors here.
     */
    @Override
    public void maybeThrowPrepareError() {
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return z0;
    }

    /** One key per selected track: this period's index, its adaptation set's index and the track's index in it. */
    @Override
    public List<StreamKey> getStreamKeys(List<ExoTrackSelection> trackSelections) {
        List<StreamKey> streamKeys = new ArrayList<>();
        for (ExoTrackSelection selection : trackSelections) {
            int[] adaptationSetIndices = B0[z0.indexOf(selection.getTrackGroup())].a;
            for (int i = 0; i < selection.length(); i++) {
                streamKeys.add(new StreamKey(M0, adaptationSetIndices[0], selection.getIndexInTrackGroup(i)));
            }
        }
        return streamKeys;
    }

    @Override
    public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        // Every call drops all streams and ignores mayRetainStreamFlags, unlike Media3, which
        // keeps streams whose selection is unchanged.
        release();
        for (int i = 0; i < selections.length; i++) {
            streams[i] = null;
            if (selections[i] == null) {
                continue;
            }
            int groupIndex = z0.indexOf(selections[i].getTrackGroup());
            if (groupIndex == -1) {
                continue;
            }
            ChunkSampleStream<DashChunkSource> stream = b(B0[groupIndex], selections[i], positionUs);
            sampleStreams.add(stream);
            streams[i] = stream;
            streamResetFlags[i] = true;
        }
        compositeSequenceableLoader = compositeSequenceableLoaderFactory.a(
                sampleStreams.toArray(new SequenceableLoader[0]));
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

    public static final class TrackGroupInfo {
        public final int[] a;
        public final int b;
        public final int f;
        public final int g;

        public TrackGroupInfo(int[] adaptationSetIndices, int trackType, int embeddedEventMessageTrackGroupIndex,
                int embeddedClosedCaptionTrackGroupIndex) {
            this.a = adaptationSetIndices;
            this.b = trackType;
            this.f = embeddedEventMessageTrackGroupIndex;
            this.g = embeddedClosedCaptionTrackGroupIndex;
        }
    }
}

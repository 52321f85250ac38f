/*
 * Builds the sample stream for one selected DASH track group and wraps the result in
 * ErrorAwareChunkStream. The overridden b collects the embedded formats (an event message track
 * first, then closed captions), may create a per-track emsg handler, and asks s.a for a chunk
 * source. It then puts the stream and its handler into D0 while holding this period's monitor.
 */
package com.bitmovin.player.core.dash;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.exoplayer.dash.DashChunkSource;
import com.bitmovin.media3.exoplayer.dash.DashMediaPeriod;
import com.bitmovin.media3.exoplayer.dash.PlayerEmsgHandler;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSampleStream;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;
import com.bitmovin.player.core.chunk.ErrorAwareChunkStream;

import java.util.ArrayList;

public class ExtendedDashMediaPeriod extends DashMediaPeriod {
    public ExtendedDashMediaPeriod(int id, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex, DashChunkSource.Factory chunkSourceFactory, @Nullable TransferListener transferListener, @Nullable CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, long elapsedRealtimeOffsetMs, LoaderErrorThrower manifestLoaderErrorThrower, Allocator allocator, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, PlayerEmsgHandler.PlayerEmsgCallback playerEmsgCallback, PlayerId playerId) {
        super(id, manifest, baseUrlExclusionList, periodIndex, chunkSourceFactory, transferListener, cmcdConfiguration, drmSessionManager, eventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, elapsedRealtimeOffsetMs, manifestLoaderErrorThrower, allocator, compositeSequenceableLoaderFactory, playerEmsgCallback, playerId);
    }

    @Override
    public final ChunkSampleStream<DashChunkSource> b(TrackGroupInfo trackGroupInfo, ExoTrackSelection selection, long positionUs) {
        TrackGroup eventMessageTrackGroup;
        int embeddedTrackCount;
        int eventMessageGroupIndex = trackGroupInfo.f;
        // -1 is the value treated as absent; any other value is an index passed to z0.a.
        boolean hasEventMessageTrack = eventMessageGroupIndex != -1;
        TrackGroup closedCaptionTrackGroup = null;
        if (hasEventMessageTrack) {
            eventMessageTrackGroup = z0.a(eventMessageGroupIndex);
            embeddedTrackCount = 1;
        } else {
            eventMessageTrackGroup = null;
            embeddedTrackCount = 0;
        }
        int closedCaptionGroupIndex = trackGroupInfo.g;
        boolean hasClosedCaptionTracks = closedCaptionGroupIndex != -1;
        if (hasClosedCaptionTracks) {
            closedCaptionTrackGroup = z0.a(closedCaptionGroupIndex);
            embeddedTrackCount += closedCaptionTrackGroup.f;
        }
        Format[] embeddedTrackFormats = new Format[embeddedTrackCount];
        int[] embeddedTrackTypes = new int[embeddedTrackCount];
        int embeddedTrackIndex = 0;
        // Track types: 5 is metadata, 3 is text.
        if (hasEventMessageTrack) {
            embeddedTrackFormats[0] = eventMessageTrackGroup.f0[0];
            embeddedTrackTypes[0] = 5;
            embeddedTrackIndex = 1;
        }
        // Caption formats are also gathered in their own list, because s.a takes them separately
        // while the stream receives the combined arrays.
        ArrayList closedCaptionFormats = new ArrayList();
        if (hasClosedCaptionTracks) {
            int closedCaptionCount = closedCaptionTrackGroup.f;
            for (int i = 0; i < closedCaptionCount; i++) {
                Format format = closedCaptionTrackGroup.f0[i];
                embeddedTrackFormats[embeddedTrackIndex] = format;
                embeddedTrackTypes[embeddedTrackIndex] = 3;
                closedCaptionFormats.add(format);
                embeddedTrackIndex++;
            }
        }
        PlayerEmsgHandler.PlayerTrackEmsgHandler playerTrackEmsgHandler = null;
        // A per-track emsg handler is made only when L0.d holds and the group has an event message
        // track; otherwise null is passed on and stored.
        if (L0.d && hasEventMessageTrack) {
            PlayerEmsgHandler playerEmsgHandler = C0;
            playerTrackEmsgHandler = playerEmsgHandler.new PlayerTrackEmsgHandler(playerEmsgHandler.f);
        }
        DashChunkSource chunkSource = s.a(x0, L0, v0, M0, trackGroupInfo.a, selection, trackGroupInfo.b, w0, hasEventMessageTrack, closedCaptionFormats, playerTrackEmsgHandler, A, G0, f0);
        // The chunk source is wrapped in ErrorAwareChunkStream rather than a plain
        // ChunkSampleStream; trackGroupInfo.b goes to both calls in the track type position.
        ChunkSampleStream chunkSampleStream = new ErrorAwareChunkStream(trackGroupInfo.b, embeddedTrackTypes, embeddedTrackFormats, chunkSource, this, y0, positionUs, t0, F0, u0, E0);
        // D0 is updated under this period's monitor, and a null handler is stored as such when no
        // emsg handler was made.
        synchronized (this) {
            D0.put(chunkSampleStream, playerTrackEmsgHandler);
        }
        return chunkSampleStream;
    }
}

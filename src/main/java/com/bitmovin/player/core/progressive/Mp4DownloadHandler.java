package com.bitmovin.player.core.progressive;

import android.content.Context;
import android.net.Uri;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.errors.SourceWarningSink;
import com.bitmovin.player.core.download3.TrackStateEntry;
import com.bitmovin.player.core.offline.OfflineContentDownloader;
import com.bitmovin.player.core.offline.OfflineOptionEntryFactory;
import com.bitmovin.player.core.source3.MediaUtils;
import com.bitmovin.player.core.streams.DownloadDataCodec;
import com.bitmovin.player.offline.OfflineContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import collections.ArrayExtensions;

public final class Mp4DownloadHandler extends OfflineContentDownloader {
    /**
     * State of the single video entry, kept apart from the inherited offlineState; getOptions
     * builds from it.
     */
    public OfflineOptionEntryState entryState;

    public Mp4DownloadHandler(OfflineContent offlineContent, String identifier, Context context, SourceWarningSink sourceWarningSink) {
        super(offlineContent, identifier, context, "video/mp4", sourceWarningSink);
        this.entryState = OfflineOptionEntryState.NotDownloaded;
    }

    @Override // com.bitmovin.player.core.offline.OfflineContentDownloader
    public final DownloadHelper createDownloadHelper(DataSource.Factory dataSourceFactory, Context context) {
        // Builds a MediaItem from the inherited uri and download type, then a DownloadHelper whose
        // track selector parameters come from the context with two builder flags changed.
        Uri sourceUri = this.uri;
        String downloadType = this.downloadType;
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.b = sourceUri;
        builder.c = downloadType;
        MediaItem mediaItem = builder.a();
        DefaultTrackSelector.Parameters defaultParameters = DownloadHelper.n;
        MediaItem.LocalConfiguration localConfiguration = mediaItem.s;
        Objects.requireNonNull(localConfiguration);
        // Only progressive (non-adaptive) content is handled here.
        Assertions.a(Util.S(localConfiguration.f, localConfiguration.s) == 4);
        DefaultTrackSelector.Parameters parameters = DefaultTrackSelector.Parameters.c(context);
        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(parameters);
        parametersBuilder.x = true;
        parametersBuilder.J = false;
        return DownloadHelper.d(mediaItem, new DefaultTrackSelector.Parameters(parametersBuilder), null, null);
    }

    @Override // com.bitmovin.player.core.offline.OfflineContentDownloader
    public final OfflineContentOptions getOptions() {
        // Calling this before preparation throws IllegalStateException instead of returning
        // options built from the initial NotDownloaded state.
        if (!this.prepared) {
            throw new IllegalStateException("DownloadHandler not prepared".toString());
        }
        return OfflineOptionEntryFactory.createEntry(this.entryState, getTrackEntry());
    }

    @Override // com.bitmovin.player.core.offline.OfflineContentDownloader
    public final void onDownloadChanged(Download download) {
        super.onDownloadChanged(download);
        boolean changed = false;
        if (MediaUtils.areEqual(download.a.A, "video/mp4")) {
            OfflineOptionEntryState offlineOptionEntryState = this.entryState;
            // nextState combines the current entry state with download.b, and changed is true only
            // when the result differs, so a repeated callback with the same value does not notify
            // again.
            OfflineOptionEntryState nextState = OfflineOptionEntryFactory.nextState(offlineOptionEntryState, download.b);
            this.offlineState = OfflineOptionEntryState.NotDownloaded;
            this.entryState = nextState;
            changed = nextState != offlineOptionEntryState;
        } else {
            // Text track downloads go through the inherited updateState, whose result decides
            // whether to notify; any other a.A value leaves changed false.
            if (MediaUtils.areEqual(download.a.A, "text/vtt")) {
                changed = updateState(download);
            }
        }
        if (changed) {
            if (download.b != 3) {
                notifyPrepared();
            }
        }
    }

    @Override // com.bitmovin.player.core.offline.OfflineContentDownloader
    public final void onDownloadRemoved(Download download) {
        super.onDownloadRemoved(download);
        // Removing the MP4 resets both states; removing a VTT download resets only offlineState,
        // so the video entry keeps its state.
        if (MediaUtils.areEqual(download.a.A, "video/mp4")) {
            OfflineOptionEntryState offlineOptionEntryState = OfflineOptionEntryState.NotDownloaded;
            this.offlineState = offlineOptionEntryState;
            this.entryState = offlineOptionEntryState;
        } else {
            if (MediaUtils.areEqual(download.a.A, "text/vtt")) {
                this.offlineState = OfflineOptionEntryState.NotDownloaded;
            }
        }
    }

    @Override // com.bitmovin.player.core.offline.OfflineContentDownloader
    public final void onTrackStatesLoaded(TrackStateEntry[] trackStateEntries) {
        // Null array slots are skipped. For each entry that the inherited updateTrackState does
        // not take, entryState comes from stateFromCode on its trackIndex, so with several such
        // entries the last one wins.
        for (TrackStateEntry trackStateEntry : ArrayExtensions.filterNotNull(trackStateEntries)) {
            if (!updateTrackState(trackStateEntry)) {
                this.entryState = OfflineOptionEntryFactory.stateFromCode(trackStateEntry.trackIndex);
            }
        }
    }

    @Override // com.bitmovin.player.core.offline.OfflineContentDownloader
    public final List<DownloadRequest> toDownloadRequests(OfflineContentOptions selectionEntries) {
        // Starts from the superclass requests and only appends to them; the serialized content is
        // attached to the MP4 request as its data.
        ArrayList<DownloadRequest> requests = new ArrayList<>(super.toDownloadRequests(selectionEntries));
        byte[] bytes = DownloadDataCodec.serializeContent(this.offlineContent);
        OfflineOptionEntryAction firstEntryAction = OfflineOptionEntryFactory.getFirstEntryAction(selectionEntries);
        // With no first action the inherited requests come back unchanged; only a Download action
        // adds the MP4 request, and Delete adds nothing here.
        if (firstEntryAction == null) {
            return requests;
        }
        if (firstEntryAction == OfflineOptionEntryAction.Download) {
            // The id comes from StreamKey(0, 0, 0), the same key PlaceholderOptionEntry carries,
            // so toStreamKeyStrings builds the same id when deleting.
            String streamKey = getStreamKeyId(new StreamKey(0, 0, 0));
            DownloadRequest.Builder builder = new DownloadRequest.Builder(streamKey, this.uri);
            builder.c = "video/mp4";
            builder.g = bytes;
            requests.add(builder.a());
        }
        return requests;
    }

    @Override // com.bitmovin.player.core.offline.OfflineContentDownloader
    public final List<String> toStreamKeyStrings(OfflineContentOptions selectionEntries) {
        ArrayList<String> streamKeys = new ArrayList<>(super.toStreamKeyStrings(selectionEntries));
        OfflineOptionEntryAction firstEntryAction = OfflineOptionEntryFactory.getFirstEntryAction(selectionEntries);
        if (firstEntryAction == null) {
            return streamKeys;
        }
        if (firstEntryAction == OfflineOptionEntryAction.Delete) {
            streamKeys.add(getStreamKeyId(new StreamKey(0, 0, 0)));
        }
        return streamKeys;
    }

    @Override // com.bitmovin.player.core.offline.OfflineContentDownloader
    public final void initialize() {
        // Resets only entryState and leaves the inherited offlineState as it is.
        this.entryState = OfflineOptionEntryState.NotDownloaded;
    }
}

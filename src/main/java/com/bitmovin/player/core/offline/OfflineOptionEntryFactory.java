/*
 * Static helpers that build a single-entry placeholder options object and turn media3 download
 * state codes into option entry states.
 */
package com.bitmovin.player.core.offline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.offline.options.ExtendedOfflineContentOptions;
import com.bitmovin.player.core.offline.options.OfflineContentOptionsImpl;
import com.bitmovin.player.core.offline.options.OfflineThumbnailEntry;
import com.bitmovin.player.core.offline.options.VideoOptionEntry;

import java.util.Collections;
import java.util.UUID;

public final class OfflineOptionEntryFactory {

    @NonNull
    public static final ExtendedOfflineContentOptions createEntry(
            @NonNull OfflineOptionEntryState offlineOptionEntryState,
            @Nullable OfflineThumbnailEntry thumbnailEntry) {

        VideoOptionEntry videoOptionEntry = new VideoOptionEntry(
                UUID.randomUUID().toString(),
                -1,
                null,
                null,
                null,
                new StreamKey(0, 0, 0),
                offlineOptionEntryState);

        return new OfflineContentOptionsImpl(
                Collections.singletonList(videoOptionEntry),
                Collections.emptyList(),
                Collections.emptyList(),
                thumbnailEntry);
    }

    @NonNull
    public static final OfflineOptionEntryState nextState(@NonNull OfflineOptionEntryState oldState, int i) {
        return (oldState == OfflineOptionEntryState.Failed && i == Download.STATE_QUEUED) ? OfflineOptionEntryState.Failed : stateFromCode(i);
    }

    @NonNull
    public static final OfflineOptionEntryState stateFromCode(int i) {
        if (i == Download.STATE_QUEUED) {
            return OfflineOptionEntryState.Suspended;
        }
        if (i == Download.STATE_DOWNLOADING) {
            return OfflineOptionEntryState.Downloading;
        }
        if (i == Download.STATE_COMPLETED) {
            return OfflineOptionEntryState.Downloaded;
        }
        if (i == Download.STATE_FAILED) {
            return OfflineOptionEntryState.Failed;
        }
        if (i == Download.STATE_STOPPED) {
            return OfflineOptionEntryState.NotDownloaded;
        }
        if (i == Download.STATE_REMOVING) {
            return OfflineOptionEntryState.Deleting;
        }
        return i == Download.STATE_RESTARTING ? OfflineOptionEntryState.Suspended : OfflineOptionEntryState.NotDownloaded;
    }

    @NonNull
    public static final OfflineOptionEntryAction getFirstEntryAction(@NonNull OfflineContentOptions offlineContentOptions) {
        return offlineContentOptions.getVideoOptions().get(0).getAction();
    }
}

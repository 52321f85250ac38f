package com.bitmovin.player.core.offline3;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.player.offline.OfflineContent;

import cast2.CastPlayerCommand;
import galvalin.OfflineContentRunnable;

/**
 * Keeps the content's track state file in step with its downloads, writing on the mapper's
 * handler.
 */
public final class OfflineTrackStateListener implements DownloadManager.Listener {
    public final OfflineContent offlineContent;
    public final OfflineStreamMapper mapper;

    public OfflineTrackStateListener(OfflineContent offlineContent, OfflineStreamMapper mapper) {
        this.offlineContent = offlineContent;
        this.mapper = mapper;
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        // Callbacks only post; the file is written later on the mapper's handler thread, in post
        // order.
        mapper.handler.post(new CastPlayerCommand(offlineContent, mapper, download, 1));
    }

    @Override
    public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        // Removals post a separate runnable type; like changes, it carries content, mapper,
        // download and 1.
        mapper.handler.post(new OfflineContentRunnable(offlineContent, mapper, download, 1));
    }
}

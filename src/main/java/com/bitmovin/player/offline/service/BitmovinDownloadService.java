package com.bitmovin.player.offline.service;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.player.core.offline.OfflineDownloadRegistry;

/**
 * The service an app declares to keep offline downloads running; downloads wait for a network
 * unless other requirements are set.
 */
public abstract class BitmovinDownloadService extends DownloadService {
    public static final Requirements DEFAULT_REQUIREMENTS = new Requirements(1);

    public LocalBroadcastManager localBroadcastManager;

    @Override
    public void onCreate() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        super.onCreate();
    }

    /**
     * The registry keeps one download manager per content; the offline content manager starts the
     * service once its own is registered, and the service follows the first one.
     */
    @Override
    protected DownloadManager getDownloadManager() {
        synchronized (OfflineDownloadRegistry.managersByFile) {
            return (DownloadManager) OfflineDownloadRegistry.managersByFile.values().iterator().next();
        }
    }
}

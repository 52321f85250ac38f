package com.bitmovin.player.offline.service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.player.core.offline.OfflineDownloadRegistry;

import java.util.Iterator;

/**
 * The service an app declares to keep offline downloads running; downloads wait for a network
 * unless other requirements are set.
 */
public abstract class BitmovinDownloadService extends DownloadService {
    /**
     * Flag 1 is media3's Requirements.NETWORK, so any network connection will do.
     */
    public static final Requirements DEFAULT_REQUIREMENTS = new Requirements(1);

    public LocalBroadcastManager localBroadcastManager;
    private DownloadManager followed;

    @Override
    public void onCreate() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The broadcast manager is set before super.onCreate, so it is ready for whatever that
        // call runs.
        super.onCreate();
    }

    /**
     * The registry keeps one download manager per content; the offline content manager starts the
     * service once its own is registered, and the service follows one of them. Started with none
     * registered (restarted alone), it has none to follow and stops.
     */
    @Override
    protected DownloadManager getDownloadManager() {
        synchronized (OfflineDownloadRegistry.managersByFile) {
            Iterator<?> managers = OfflineDownloadRegistry.managersByFile.values().iterator();
            // The field is set too, so onStartCommand can tell whether there was one. When several
            // are registered, the map's iteration order picks the one followed.
            return followed = managers.hasNext() ? (DownloadManager) managers.next() : null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With nothing to follow, START_NOT_STICKY keeps the system from recreating the service
        // after it is killed.
        if (followed == null) {
            p();
            return START_NOT_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }
}

// Stand-in for the media engine's DownloadService: the Android service that keeps a download manager running and shows its progress.
package com.bitmovin.media3.exoplayer.offline;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

public abstract class DownloadService extends Service {
    private DownloadManagerHelper downloadManagerHelper;
    private ForegroundNotificationUpdater foregroundNotificationUpdater;

    public static Intent j(Context context, Class<? extends DownloadService> clazz, String action) {
        return new Intent(context, clazz).setAction(action);
    }

    protected abstract DownloadManager getDownloadManager();

    protected abstract Notification getForegroundNotification(List<Download> downloads, int notMetRequirements);

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManagerHelper = new DownloadManagerHelper(getDownloadManager());
        foregroundNotificationUpdater = new ForegroundNotificationUpdater(1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Ignores the intent and its action, unlike the library, which acts on it by adding,
        // removing or pausing downloads.
        o(downloadManagerHelper.s.C0);
        return START_STICKY;
    }

    public final void o(List<Download> downloads) {
        foregroundNotificationUpdater.downloads = downloads;
        foregroundNotificationUpdater.b();
    }

    public final void p() {
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static final class DownloadManagerHelper {
        public final DownloadManager s;

        public DownloadManagerHelper(DownloadManager downloadManager) {
            this.s = downloadManager;
        }
    }

    public final class ForegroundNotificationUpdater {
        private final int notificationId;
        private List<Download> downloads;

        public ForegroundNotificationUpdater(int notificationId) {
            this.notificationId = notificationId;
        }

        public void b() {
            Notification notification = getForegroundNotification(downloads, 0);
            if (notification != null) {
                startForeground(notificationId, notification);
            }
        }
    }
}

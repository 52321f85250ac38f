package com.mobile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;
import com.bitmovin.player.core.offline3.OfflineLicenseManager;
import com.bitmovin.player.offline.service.BitmovinDownloadService;

import java.util.List;

/**
 * The app's download service. It has the player licence (the manifest's meta-data key) checked
 * for offline use; downloads run once it is granted.
 */
public final class OfflineDownloadService extends BitmovinDownloadService {
    /** Channel of the download notifications. */
    public static final String CHANNEL_ID = "downloads";
    private static final String TAG = "OfflineDownloadService";

    /** The licence check for the downloads, once created. */
    public OfflineLicenseManager licenseManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from Android O on. On older releases NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before a foreground notification is posted with CHANNEL_ID.
            // Low importance keeps it from making a sound.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        try {
            // When no licence key is configured, the constructor throws and licenseManager stays
            // null.
            licenseManager = new OfflineLicenseManager(this, this, CHANNEL_ID);
        } catch (LicenseKeyMissingException e) {
            Log.e(TAG, "Downloads cannot start: no licence key", e);
            p();
        }
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        // Every download state gives the same notification. The downloads list and the unmet
        // requirements are not shown.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.bmp_legacy_controls_play)
                .setContentTitle(getString(R.string.app_name))
                .build();
    }
}

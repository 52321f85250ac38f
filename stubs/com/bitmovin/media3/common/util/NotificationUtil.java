// Stand-in for the media engine's notification helpers (NotificationUtil).
package com.bitmovin.media3.common.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.Nullable;

public final class NotificationUtil {
    private NotificationUtil() {
    }

    /** Posts the notification, or cancels the id when it is null. */
    public static void b(Context context, int id, @Nullable Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null) {
            manager.notify(id, notification);
        } else {
            manager.cancel(id);
        }
    }
}

// Stand-in for AndroidX core's NotificationManagerCompat (an AAR): hands on to the platform NotificationManager.
package androidx.core.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

public final class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    /**
     * Needs Android 8.0; AndroidX gives an empty list before.
     */
    public List<NotificationChannel> getNotificationChannels() {
        return manager.getNotificationChannels();
    }

    public void cancelAll() {
        manager.cancelAll();
    }
}

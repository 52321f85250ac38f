/*
 * A Callable shared as one instance that reads the app's notification channels and converts each
 * one to a bundle through ChannelManager.channelToBundle.
 */
package miraren.tasks;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import app.bridge2.ContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class ChannelListTask implements Callable {
    public static final ChannelListTask INSTANCE = new ChannelListTask();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ExecutorService executorService = ChannelManager.executor;
        List<NotificationChannel> notificationChannels = NotificationManagerCompat.from(ContextHolder.context).getNotificationChannels();
        // Returns an immutable empty list when there are no channels or the device is below API
        // 26, where NotificationChannel does not exist.
        if (notificationChannels.size() == 0 || Build.VERSION.SDK_INT < 26) {
            return Collections.emptyList();
        }
        // Presized to the channel count; bundles keep the order of the list returned by the
        // manager.
        ArrayList arrayList2 = new ArrayList(notificationChannels.size());
        for (NotificationChannel notificationChannel : notificationChannels) {
            arrayList2.add(ChannelManager.channelToBundle(notificationChannel));
        }
        return arrayList2;
    }
}

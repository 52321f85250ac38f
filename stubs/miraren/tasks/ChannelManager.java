// Stand-in for Notifee core's channel manager: channels as the bundles the bridge returns.
package miraren.tasks;

import android.app.NotificationChannel;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ChannelManager {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ChannelManager() {
    }

    public static Bundle channelToBundle(NotificationChannel channel) {
        Bundle bundle = new Bundle();
        bundle.putString("id", channel.getId());
        bundle.putString("name", String.valueOf(channel.getName()));
        bundle.putString("description", channel.getDescription());
        bundle.putString("groupId", channel.getGroup());
        bundle.putInt("importance", channel.getImportance());
        bundle.putBoolean("blocked", channel.getImportance() == android.app.NotificationManager.IMPORTANCE_NONE);
        bundle.putBoolean("badge", channel.canShowBadge());
        bundle.putBoolean("lights", channel.shouldShowLights());
        bundle.putBoolean("vibration", channel.shouldVibrate());
        bundle.putBoolean("bypassDnd", channel.canBypassDnd());
        return bundle;
    }
}

// Stand-in for Notifee's notification executor holder.
package miraren.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NotificationExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private NotificationExecutor() {
    }
}

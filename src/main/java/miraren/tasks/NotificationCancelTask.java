/*
 * A Callable that clears shown notifications, scheduled trigger work, or both, depending on kind.
 */
package miraren.tasks;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;

import app.bridge2.ContextHolder;

import java.util.concurrent.Callable;

public final class NotificationCancelTask implements Callable {
    public final int kind;

    public NotificationCancelTask(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        NotificationManagerCompat from = NotificationManagerCompat.from(ContextHolder.context);
        // Kind 0 runs both steps, 1 only cancels shown notifications and 2 only the tagged trigger
        // work; any other value does nothing and returns null.
        if (i == 1 || i == 0) {
            from.cancelAll();
        }
        if (i == 2 || i == 0) {
            WorkManager workManager = WorkManager.getInstance(ContextHolder.context);
            workManager.cancelAllWorkByTag("app.miraren.core.NotificationManager.TRIGGER");
            // pruneWork then drops finished work records from WorkManager's database.
            workManager.pruneWork();
        }
        return null;
    }
}

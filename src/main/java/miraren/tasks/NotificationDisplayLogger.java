/*
 * A shared listener that only logs failed notification display tasks; successful tasks trigger no
 * action.
 */
package miraren.tasks;

import app.miraren.core.Logger;

import java.util.concurrent.ExecutorService;

import com.google.android.gms.tasks.Task;
import taskapi.TaskCompleteListener;

public final class NotificationDisplayLogger implements TaskCompleteListener {
    public static final NotificationDisplayLogger INSTANCE = new NotificationDisplayLogger();

    @Override
    public final void onComplete(Task task) {
        ExecutorService executorService = AlarmScheduler.executor;
        // The logged exception comes from the task itself and is null if the task was cancelled.
        if (!task.isSuccessful()) {
            Logger.e("MirarenAlarmManager", "Failed to display notification", task.getException());
        }
    }
}

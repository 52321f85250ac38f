// Stand-in for Notifee core's alarm manager: schedules trigger notifications with the system alarm service.
package miraren.tasks;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bridge2.ContextHolder;
import app.miraren.core.model.NotificationModel;
import triggers.AlarmTrigger;

public final class AlarmScheduler {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private AlarmScheduler() {
    }

    public static void reschedule(NotificationModel model, AlarmTrigger trigger) {
        Context context = ContextHolder.context;
        Intent intent = new Intent("app.miraren.core.ALARM").setPackage(context.getPackageName())
                .putExtra("notificationId", model.getId());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, model.getId().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, trigger.timestamp, pendingIntent);
    }
}

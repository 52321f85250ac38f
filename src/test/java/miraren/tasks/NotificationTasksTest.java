package miraren.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.bridge2.ContextHolder;
import asyncutils.BooleanCallable;
import asyncutils.DatabaseHolder;
import asyncutils.StringCallable;
import storage.NotificationRecord;

@RunWith(RobolectricTestRunner.class)
public class NotificationTasksTest {
    @Test
    public void channelIsListedAndNotificationCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        // The tasks take no context argument, so the static holder is filled before they run.
        ContextHolder.context = context;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification.Builder with a channel id needs the channel to exist first.
        manager.createNotificationChannel(new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_HIGH));
        manager.notify(7, new Notification.Builder(context, "news").setSmallIcon(android.R.drawable.ic_dialog_info).build());

        // The result holds one Bundle per channel, with the id and importance as keys.
        List<Bundle> channels = (List<Bundle>) ChannelListTask.INSTANCE.call();
        assertEquals(1, channels.size());
        assertEquals("news", channels.get(0).getString("id"));
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.get(0).getInt("importance"));

        new NotificationCancelTask(1).call();
        assertEquals(0, manager.getActiveNotifications().length);
    }

    @Test
    public void databaseStoresAndReadsARecord() {
        DatabaseHolder holder = DatabaseHolder.getInstance(RuntimeEnvironment.getApplication());
        // Only "a" has the alarm flag set, so exactly one record comes back at 533; "b" stores a
        // null trigger.
        holder.database.insertAll(Arrays.asList(
                new NotificationRecord("a", new byte[] {1, 2}, new byte[] {3}, true),
                new NotificationRecord("b", new byte[] {4}, null, false)));

        NotificationRecord read = (NotificationRecord) new StringCallable(holder, "a").call();
        assertArrayEquals(new byte[] {1, 2}, read.notification);
        assertArrayEquals(new byte[] {3}, read.trigger);
        List<NotificationRecord> alarms = (List<NotificationRecord>) new BooleanCallable(holder).call();
        assertEquals(1, alarms.size());
        assertTrue(alarms.get(0).withAlarmManager);
    }
}

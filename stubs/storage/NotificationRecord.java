// Stand-in for Notifee core's stored notification record.
package storage;

/**
 * One stored notification: its bundle and trigger bundle as bytes, and whether its trigger uses the
 * alarm manager.
 */
public final class NotificationRecord {
    public final String id;
    public final byte[] notification;
    public final byte[] trigger;
    public final boolean withAlarmManager;

    public NotificationRecord(String id, byte[] notification, byte[] trigger, boolean withAlarmManager) {
        this.id = id;
        this.notification = notification;
        this.trigger = trigger;
        this.withAlarmManager = withAlarmManager;
    }
}

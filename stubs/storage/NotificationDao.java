// Stand-in for Notifee core's DAO of scheduled notification records.
package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.miraren.core.database.MirarenCoreDatabase;

/**
 * Reads and writes notification records; every value goes to SQLite as a bound parameter.
 */
public final class NotificationDao {
    public static final String TABLE = "work_data";

    private final MirarenCoreDatabase database;

    public NotificationDao(MirarenCoreDatabase database) {
        this.database = database;
    }

    public void insert(NotificationRecord record) {
        database.getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(record), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void insertAll(List<NotificationRecord> records) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            for (NotificationRecord record : records) {
                db.insertWithOnConflict(TABLE, null, toValues(record), SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void update(NotificationRecord record) {
        database.getWritableDatabase().update(TABLE, toValues(record), "id = ?", new String[] {record.id});
    }

    public void deleteAll() {
        database.getWritableDatabase().delete(TABLE, null, null);
    }

    public List<NotificationRecord> getAll() {
        return query(null, null);
    }

    public NotificationRecord getById(String id) {
        List<NotificationRecord> records = query("id = ?", new String[] {id});
        return records.isEmpty() ? null : records.get(0);
    }

    public List<NotificationRecord> getAllMatching(Boolean withAlarmManager) {
        return query("with_alarm_manager = ?", new String[] {withAlarmManager ? "1" : "0"});
    }

    private List<NotificationRecord> query(String selection, String[] selectionArgs) {
        List<NotificationRecord> records = new ArrayList<>();
        try (Cursor cursor = database.getWritableDatabase().query(TABLE,
                new String[] {"id", "notification", "trigger", "with_alarm_manager"}, selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                records.add(new NotificationRecord(cursor.getString(0), cursor.getBlob(1), cursor.getBlob(2), cursor.getInt(3) != 0));
            }
        }
        return records;
    }

    private static ContentValues toValues(NotificationRecord record) {
        ContentValues values = new ContentValues();
        values.put("id", record.id);
        values.put("notification", record.notification);
        values.put("trigger", record.trigger);
        values.put("with_alarm_manager", record.withAlarmManager);
        return values;
    }
}

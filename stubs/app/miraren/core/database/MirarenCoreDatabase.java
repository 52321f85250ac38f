// Stand-in for Notifee core's database of scheduled notifications.
package app.miraren.core.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import storage.NotificationDao;

/**
 * The library's database of scheduled notifications: one table of records keyed by notification id.
 */
public class MirarenCoreDatabase extends RoomDatabase {
    public static volatile MirarenCoreDatabase a;

    /** Version 2 added the flag for triggers scheduled with the alarm manager. */
    public static final Migration c = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE " + NotificationDao.TABLE + " ADD COLUMN with_alarm_manager INTEGER NOT NULL DEFAULT 0");
        }
    };

    private volatile NotificationDao dao;

    @Override
    protected int getVersion() {
        return 2;
    }

    @Override
    protected void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + NotificationDao.TABLE + " (id TEXT NOT NULL PRIMARY KEY,"
                + " notification BLOB, trigger BLOB, with_alarm_manager INTEGER NOT NULL DEFAULT 0)");
    }

    public NotificationDao a() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new NotificationDao(this);
                }
            }
        }
        return dao;
    }
}

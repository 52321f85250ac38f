/*
 * Supplies one NotificationDao for the process. getInstance creates the holder once under a class
 * lock, and the constructor builds the shared MirarenCoreDatabase on first use and then takes the
 * DAO from it.
 */
package asyncutils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;

import app.miraren.core.database.MirarenCoreDatabase;

import storage.NotificationDao;

public final class DatabaseHolder {
    public static DatabaseHolder instance;
    public NotificationDao database;

    public DatabaseHolder(Context context) {
        Class<MirarenCoreDatabase> databaseClass = MirarenCoreDatabase.class;
        // Lazily builds the shared Room database with double-checked locking.
        if (MirarenCoreDatabase.a == null) {
            synchronized (databaseClass) {
                if (MirarenCoreDatabase.a == null) {
                    // Passing the application context keeps the database from holding on to the
                    // caller's Activity or other short-lived context.
                    MirarenCoreDatabase.a = Room.databaseBuilder(context.getApplicationContext(),
                            MirarenCoreDatabase.class, "miraren_core_database").addMigrations(MirarenCoreDatabase.c)
                            .build();
                }
            }
        }
        this.database = MirarenCoreDatabase.a.a();
    }

    @NonNull
    public static DatabaseHolder getInstance(@NonNull Context context) {
        // Locking on the class means concurrent first calls create only one holder; later calls
        // ignore their context argument.
        synchronized (DatabaseHolder.class) {
            if (instance == null) {
                instance = new DatabaseHolder(context);
            }
            return instance;
        }
    }
}

// Stand-in for Room's RoomDatabase (an AAR): opens the database file on Android's SQLite and runs the migrations.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

public abstract class RoomDatabase {
    private SQLiteOpenHelper openHelper;

    /** Schema version of the tables that onCreate makes. */
    protected abstract int getVersion();

    protected abstract void onCreate(SQLiteDatabase database);

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    void open(Context context, String name, List<Migration> migrations) {
        openHelper = new SQLiteOpenHelper(context, name, null, getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                RoomDatabase.this.onCreate(database);
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                int version = oldVersion;
                while (version < newVersion) {
                    Migration next = null;
                    for (Migration migration : migrations) {
                        // Takes the last listed match, even one past the target; Room takes the
                        // longest step not past it.
                        if (migration.startVersion == version && migration.endVersion > version) {
                            next = migration;
                        }
                    }
                    if (next == null) {
                        throw new IllegalStateException("A migration from " + version + " to " + newVersion
                                + " was required but not found.");
                    }
                    next.migrate(database::execSQL);
                    version = next.endVersion;
                }
            }
        };
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();

        Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            for (Migration migration : migrations) {
                this.migrations.add(migration);
            }
            return this;
        }

        public T build() {
            T database;
            try {
                // Builds the class itself; Room builds its generated _Impl class.
                database = databaseClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + databaseClass.getName(), e);
            }
            database.open(context, name, migrations);
            return database;
        }
    }
}

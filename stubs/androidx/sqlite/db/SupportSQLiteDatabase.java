// Stand-in for AndroidX SQLite's database interface (an AAR): the statements a migration runs.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);
}

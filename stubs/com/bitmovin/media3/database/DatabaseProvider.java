// Stand-in for the media engine's database provider (DatabaseProvider).
package com.bitmovin.media3.database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getWritableDatabase();
}

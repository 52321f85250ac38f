package com.bitmovin.player.core.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bitmovin.media3.database.DatabaseProvider;

/**
 * The app's database that the offline download indexes keep their tables in.
 */
public final class DataSourceFactory extends SQLiteOpenHelper implements DatabaseProvider {
    private static final String DATABASE_NAME = "exoplayer_internal.db";

    public DataSourceFactory(Context context) {
        // Uses the application context so the helper holds no activity; version 1 with empty
        // onCreate and onUpgrade leaves the tables to the indexes.
        super(context.getApplicationContext(), DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

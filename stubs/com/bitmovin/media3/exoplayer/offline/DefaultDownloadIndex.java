// Stand-in for the media engine's DefaultDownloadIndex: keeps download states in a table of the given database.
package com.bitmovin.media3.exoplayer.offline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.database.DatabaseProvider;

import java.util.ArrayList;
import java.util.List;

public class DefaultDownloadIndex implements WritableDownloadIndex {
    private static final String COLUMNS = "(id TEXT PRIMARY KEY NOT NULL, mime_type TEXT, uri TEXT NOT NULL,"
            + " stream_keys TEXT NOT NULL, custom_cache_key TEXT, data BLOB NOT NULL, state INTEGER NOT NULL,"
            + " start_time_ms INTEGER NOT NULL, update_time_ms INTEGER NOT NULL, content_length INTEGER NOT NULL,"
            + " stop_reason INTEGER NOT NULL, failure_reason INTEGER NOT NULL, percent_downloaded REAL NOT NULL,"
            + " bytes_downloaded INTEGER NOT NULL, key_set_id BLOB NOT NULL)";

    public String b_4;
    private final DatabaseProvider databaseProvider;
    private boolean tableCreated;

    public DefaultDownloadIndex(DatabaseProvider databaseProvider, String name) {
        this.databaseProvider = databaseProvider;
        this.b_4 = "ExoPlayerDownloads" + name;
    }

    /**
     * Creates the table on first use with no version record or migration, unlike the real index,
     * which tracks its schema in a version table.
     */
    private synchronized SQLiteDatabase database() {
        SQLiteDatabase database = databaseProvider.getWritableDatabase();
        if (!tableCreated) {
            database.execSQL("CREATE TABLE IF NOT EXISTS " + b_4 + " " + COLUMNS);
            tableCreated = true;
        }
        return database;
    }

    @Override
    public Download getDownload(String id) {
        // SQLite errors come out here as runtime exceptions; the real index wraps them in
        // DatabaseIOException.
        try (Cursor cursor = database().query(b_4, null, "id = ?", new String[]{id}, null, null, null)) {
            return cursor.moveToFirst() ? downloadFrom(cursor) : null;
        }
    }

    @Override
    public DownloadCursor e(int... states) {
        String selection = null;
        String[] selectionArgs = null;
        if (states.length > 0) {
            StringBuilder placeholders = new StringBuilder();
            selectionArgs = new String[states.length];
            for (int i = 0; i < states.length; i++) {
                placeholders.append(i == 0 ? "?" : ",?");
                selectionArgs[i] = Integer.toString(states[i]);
            }
            selection = "state IN (" + placeholders + ")";
        }
        Cursor cursor = database().query(b_4, null, selection, selectionArgs, null, null, "start_time_ms ASC");
        return new DownloadCursor() {
            @Override
            public boolean moveToFirst() {
                return cursor.moveToFirst();
            }

            @Override
            public boolean moveToNext() {
                return cursor.moveToNext();
            }

            @Override
            public Download i0() {
                return downloadFrom(cursor);
            }

            @Override
            public void close() {
                cursor.close();
            }
        };
    }

    @Override
    public void b(Download download) {
        DownloadRequest request = download.request;
        ContentValues values = new ContentValues();
        values.put("id", request.id);
        values.put("mime_type", request.mimeType);
        values.put("uri", request.uri.toString());
        values.put("stream_keys", encodeStreamKeys(request.streamKeys));
        values.put("custom_cache_key", request.customCacheKey);
        values.put("data", request.data != null ? request.data : new byte[0]);
        values.put("state", download.state);
        values.put("start_time_ms", download.c);
        values.put("update_time_ms", download.d);
        values.put("content_length", download.e);
        values.put("stop_reason", download.f);
        values.put("failure_reason", download.g);
        values.put("percent_downloaded", download.getPercentDownloaded());
        values.put("bytes_downloaded", download.getBytesDownloaded());
        values.put("key_set_id", request.keySetId != null ? request.keySetId : new byte[0]);
        database().replaceOrThrow(b_4, null, values);
    }

    @Override
    public void removeDownload(String id) {
        database().delete(b_4, "id = ?", new String[]{id});
    }

    private static Download downloadFrom(Cursor cursor) {
        byte[] keySetId = cursor.getBlob(cursor.getColumnIndexOrThrow("key_set_id"));
        byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow("data"));
        DownloadRequest request = new DownloadRequest(
                cursor.getString(cursor.getColumnIndexOrThrow("id")),
                Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow("uri"))),
                cursor.getString(cursor.getColumnIndexOrThrow("mime_type")),
                decodeStreamKeys(cursor.getString(cursor.getColumnIndexOrThrow("stream_keys"))),
                keySetId.length == 0 ? null : keySetId,
                cursor.getString(cursor.getColumnIndexOrThrow("custom_cache_key")),
                data.length == 0 ? null : data);
        DownloadProgress progress = new DownloadProgress();
        progress.bytesDownloaded = cursor.getLong(cursor.getColumnIndexOrThrow("bytes_downloaded"));
        progress.percentDownloaded = cursor.getFloat(cursor.getColumnIndexOrThrow("percent_downloaded"));
        return new Download(request, cursor.getInt(cursor.getColumnIndexOrThrow("state")),
                cursor.getLong(cursor.getColumnIndexOrThrow("start_time_ms")),
                cursor.getLong(cursor.getColumnIndexOrThrow("update_time_ms")),
                cursor.getLong(cursor.getColumnIndexOrThrow("content_length")),
                cursor.getInt(cursor.getColumnIndexOrThrow("stop_reason")),
                cursor.getInt(cursor.getColumnIndexOrThrow("failure_reason")), progress);
    }

    private static String encodeStreamKeys(List<StreamKey> streamKeys) {
        StringBuilder encoded = new StringBuilder();
        for (StreamKey streamKey : streamKeys) {
            if (encoded.length() > 0) {
                encoded.append(',');
            }
            encoded.append(streamKey.periodIndex).append('.').append(streamKey.groupIndex).append('.')
                    .append(streamKey.streamIndex);
        }
        return encoded.toString();
    }

    private static List<StreamKey> decodeStreamKeys(String encoded) {
        List<StreamKey> streamKeys = new ArrayList<>();
        if (encoded == null || encoded.isEmpty()) {
            return streamKeys;
        }
        for (String key : encoded.split(",")) {
            String[] parts = key.split("\\.");
            streamKeys.add(new StreamKey(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2])));
        }
        return streamKeys;
    }
}

package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.BlobStore;

@RunWith(RobolectricTestRunner.class)
public class MetricsResetTaskTest {
    @Test
    public void resetClearsDroppedEventsAndStampsTheUploadTime() {
        // A null path gives an in-memory database that is discarded on close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('src', 1, 4)");
        // Starting at 100 shows that the reset overwrites the time rather than leaving it.
        db.execSQL("INSERT INTO global_log_event_state VALUES (100)");

        // The clock returns 123456789, and the stored upload time must equal that afterwards.
        Object result = new MetricsResetTask(new BlobStore(() -> 123456789L), 0).apply(db);

        assertNull(result);
        try (Cursor dropped = db.rawQuery("SELECT COUNT(*) FROM log_event_dropped", null)) {
            dropped.moveToFirst();
            assertEquals(0, dropped.getInt(0));
        }
        try (Cursor state = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null)) {
            state.moveToFirst();
            assertEquals(123456789L, state.getLong(0));
        }
        db.close();
    }
}

// Stands in for Room's AutoCloser: its close task, run on the executor, closes the database once no one holds it.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

public final class AutoCloser {
    private final Object lock = new Object();
    private final Executor executor;
    public int refCount;
    public SQLiteDatabase delegateDatabase;
    public Runnable onAutoCloseCallback;

    public AutoCloser(Executor executor) {
        this.executor = executor;
    }

    public static void a(AutoCloser closer) {
        closer.executor.execute(new c_2(closer, 0));
    }

    public static void b(AutoCloser closer) {
        synchronized (closer.lock) {
            if (closer.refCount != 0) {
                return;
            }
            if (closer.onAutoCloseCallback != null) {
                closer.onAutoCloseCallback.run();
            }
            if (closer.delegateDatabase != null && closer.delegateDatabase.isOpen()) {
                closer.delegateDatabase.close();
            }
            closer.delegateDatabase = null;
        }
    }
}

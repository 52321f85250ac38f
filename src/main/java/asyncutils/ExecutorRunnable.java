/*
 * Runnable with two tasks chosen by kind: kind 0 passes a NotificationRecord to update on the
 * DatabaseHolder's DAO, and every other kind runs the wrapped Runnable on the current thread.
 */
package asyncutils;

import java.util.Objects;

import net.SerialExecutor;
import storage.NotificationDao;
import storage.NotificationRecord;

public final class ExecutorRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                NotificationRecord notificationRecord = (NotificationRecord) this.argument;
                NotificationDao notificationDao = databaseHolder.database;
                notificationDao.update(notificationRecord);
                return;
            default:
                // The target must be a non-null SerialExecutor and the argument a Runnable. The
                // task runs on whichever thread calls run(), and anything it throws reaches that
                // caller unchanged.
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                Objects.requireNonNull(serialExecutor);
                try {
                    runnable.run();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    public ExecutorRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}

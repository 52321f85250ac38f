/*
 * Deferred DAO query: call() passes the constant TRUE, fixed at construction, to getAllMatching on
 * the holder's NotificationDao and returns that result unchanged, so it can be submitted to an
 * executor.
 */
package asyncutils;

import java.util.concurrent.Callable;

public final class BooleanCallable implements Callable {
    public final DatabaseHolder holder;
    public final Boolean flag;

    public BooleanCallable(DatabaseHolder databaseHolder) {
        this.holder = databaseHolder;
        this.flag = Boolean.TRUE;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DatabaseHolder databaseHolder = this.holder;
        Boolean bool = this.flag;
        return databaseHolder.database.getAllMatching(bool);
    }
}

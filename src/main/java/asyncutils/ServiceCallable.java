/*
 * Deferred query: call() reads the holder's DAO at call time and returns the result of getAll
 * unchanged, so it can be submitted to an executor.
 */
package asyncutils;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final DatabaseHolder holder;

    public ServiceCallable(DatabaseHolder databaseHolder) {
        this.holder = databaseHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.holder.database.getAll();
    }
}

/*
 * Deferred lookup: the id given to the constructor is kept and, when call() runs, passed to
 * getById on the holder's DAO, whose result is returned unchanged.
 */
package asyncutils;

import java.util.concurrent.Callable;

public final class StringCallable implements Callable {
    public final DatabaseHolder holder;
    public final String id;

    public StringCallable(DatabaseHolder databaseHolder, String str) {
        this.holder = databaseHolder;
        this.id = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DatabaseHolder databaseHolder = this.holder;
        String str = this.id;
        return databaseHolder.database.getById(str);
    }
}

/*
 * Runnable with two tasks chosen by kind: kind 0 hands a whole List to insertAll on the
 * DatabaseHolder's DAO in one call, and any other kind calls e_2.i with the target and a View.
 */
package asyncutils;

import android.view.View;

import java.util.List;

import sdk.pendo.io.l7.e_2;

public final class ListRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Target and argument are cast here, so wrong types fail only when the task runs.
                DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                List list = (List) this.argument;
                databaseHolder.database.insertAll(list);
                return;
            default:
                e_2.i((e_2) this.target, (View) this.argument);
                return;
        }
    }

    public ListRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}

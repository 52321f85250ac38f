/*
 * Runs a callable for a ScheduledFutureTask and reports the outcome back into that task.
 * runInterruptibly calls the callable, onSuccess publishes its result through BaseFuture.HELPER,
 * and onFailure passes the error to the task's setException.
 */
package app.cast;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableRunner extends InterruptibleRunnable {
    public final ScheduledFutureTask owner;
    public final Callable callable;

    public CallableRunner(ScheduledFutureTask scheduledFutureTask, Callable callable) {
        super();
        this.owner = scheduledFutureTask;
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override // app.cast.InterruptibleRunnable
    public final void onSuccess(Object obj) {
        ScheduledFutureTask scheduledFutureTask = this.owner;
        Objects.requireNonNull(scheduledFutureTask);
        // A null result becomes BaseFuture.NULL_RESULT, because the compare-and-set below treats
        // null as "not yet set".
        if (obj == null) {
            obj = BaseFuture.NULL_RESULT;
        }
        // The value is set only if it was still null; if another value got there first, this
        // result is dropped and complete is not called.
        if (BaseFuture.HELPER.compareAndSetValue(scheduledFutureTask, null, obj)) {
            BaseFuture.complete(scheduledFutureTask);
        }
    }

    @Override // app.cast.InterruptibleRunnable
    public final Object runInterruptibly() throws Exception {
        return this.callable.call();
    }

    @Override // app.cast.InterruptibleRunnable
    public final void onFailure(Throwable error) {
        this.owner.setException(error);
    }
}

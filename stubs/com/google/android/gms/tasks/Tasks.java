// Stands in for Play services' com.google.android.gms.tasks.Tasks.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    /** Completes once all tasks have; fails if any of them failed. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (tasks.length == 0) {
            source.setResult(null);
            return source.getTask();
        }
        AtomicInteger pending = new AtomicInteger(tasks.length);
        AtomicInteger failed = new AtomicInteger();
        for (Task<?> task : tasks) {
            ((Task) task).addOnCompleteListener(Runnable::run, done -> {
                // Cancellation counts as failure here; Play services cancels the combined task
                // instead when nothing failed.
                if (!((Task) done).isSuccessful()) {
                    failed.incrementAndGet();
                }
                if (pending.decrementAndGet() == 0) {
                    if (failed.get() == 0) {
                        source.setResult(null);
                    } else {
                        source.setException(new ExecutionException(
                                failed.get() + " out of " + tasks.length + " underlying tasks failed", null));
                    }
                }
            });
        }
        return source.getTask();
    }
}

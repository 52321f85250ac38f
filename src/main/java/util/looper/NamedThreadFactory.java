/*
 * Creates threads through the platform default factory, wrapping each runnable in a
 * ThreadRunnableWrapper first and then renaming the thread.
 */
package util.looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import wa.ThreadRunnableWrapper;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String threadName;

    public NamedThreadFactory(@NonNull String threadName) {
        defaultFactory = Executors.defaultThreadFactory();
        this.threadName = threadName;
    }

    @NonNull
    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        Runnable wrappedRunnable = new ThreadRunnableWrapper(runnable);
        Thread thread = defaultFactory.newThread(wrappedRunnable);
        // Every thread from one factory gets the same name; the default factory's numbered name is
        // overwritten.
        thread.setName(threadName);
        return thread;
    }
}

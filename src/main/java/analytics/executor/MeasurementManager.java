package analytics.executor;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.gtm.zzax;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.service.client.Preconditions;

/**
 * Holds the measurement worker executor and related state.
 */
@VisibleForTesting
@SuppressLint("StaticFieldLeak")
public final class MeasurementManager {
    public static volatile MeasurementManager instance;

    /** The application's {@link Context}. */
    public final Context appContext;

    /** Task executor for incoming task. */
    public final MeasurementExecutor executor;

    public final CopyOnWriteArrayList listeners;

    public volatile zzax config;

    /** Handler for uncaught exception thrown by tasks on the Measurement thread. */
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    @VisibleForTesting
    public MeasurementManager(Context context) {
        // Only the application context is stored, never the caller's own context object.
        this.appContext = context.getApplicationContext();
        Preconditions.checkNotNull(appContext);
        executor = new MeasurementExecutor(this);
        listeners = new CopyOnWriteArrayList();

        new MeasurementSetup();
    }

    /** Throws exception if not running on measurement worker thread. */
    public static void checkWorkerThread() {
        // Any MeasurementThread passes, whichever manager owns it.
        if (!(Thread.currentThread() instanceof MeasurementThread))
            throw new IllegalStateException("Call expected from worker thread");
    }

    /** Runs the callable right away on the worker thread, otherwise hands it to the executor. */
    public final Future submit(Callable callable) {
        // On the worker the task runs inline, because queuing it behind itself would deadlock a
        // caller waiting on the future. Its failures stay in this plain FutureTask and skip the
        // handler.
        if (Thread.currentThread() instanceof MeasurementThread) {
            FutureTask<Object> task = new FutureTask<>(callable);
            task.run();
            return task;
        } else
            return executor.submit(callable);
    }

    /** Submits a {@link Runnable} command to the executor. */
    public final void execute(Runnable command) {
        // Going through submit wraps the task, so a failure still reaches the handler even though
        // the future is dropped.
        Objects.requireNonNull(command, "null reference");
        executor.submit(command);
    }
}

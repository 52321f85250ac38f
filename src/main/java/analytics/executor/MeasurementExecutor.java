package analytics.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * {@link java.util.concurrent.ExecutorService} used by the {@link MeasurementManager}.
 */
public final class MeasurementExecutor extends ThreadPoolExecutor {
    public final MeasurementManager manager;

    public MeasurementExecutor(MeasurementManager manager) {
        // One worker thread and an unbounded queue, so tasks run one at a time in submission
        // order.
        super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<>());
        this.manager = manager;
        setThreadFactory(new MeasurementThreadFactory());
        // The idle worker exits after one minute, and the next task starts a new thread with the
        // next number.
        allowCoreThreadTimeOut(true);
    }

    /** Wraps tasks so that their failures reach the manager's exception handler. */
    @Override
    public final RunnableFuture newTaskFor(Runnable r, Object result) {
        // Only the Runnable overload is replaced, so submit(Callable) on the executor still gets a
        // plain FutureTask.
        return new MeasurementFutureTask(this, r, result);
    }
}

/*
 * Future task that MeasurementExecutor builds for each Runnable submission. When the job throws,
 * setException passes the throwable to the manager's uncaughtExceptionHandler on the current
 * thread, or logs it at error level under GAv4 if no handler is set. It then records the failure,
 * so get() rethrows it.
 */
package analytics.executor;

import android.util.Log;

import java.util.concurrent.FutureTask;

public final class MeasurementFutureTask extends FutureTask<Object> {
    public final MeasurementExecutor executor;

    public MeasurementFutureTask(MeasurementExecutor executor, Runnable r, Object result) {
        super(r, result);
        this.executor = executor;
    }

    @Override
    public final void setException(Throwable throwable) {
        final MeasurementManager manager = executor.manager;

        final Thread.UncaughtExceptionHandler handler = manager.uncaughtExceptionHandler;
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), throwable);
        } else if (Log.isLoggable("GAv4", Log.ERROR)) {
            Log.e("GAv4", "MeasurementExecutor: job failed with " + throwable);
        }
        super.setException(throwable);
    }
}

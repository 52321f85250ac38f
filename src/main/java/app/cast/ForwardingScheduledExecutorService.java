/*
 * Wraps a ScheduledExecutorService so that each scheduled task runs inside a wrapper from this
 * package. One-shot work becomes a ScheduledFutureTask and periodic work becomes a RepeatingTask.
 * The wrapper is submitted to the delegate, and the caller gets a ScheduledTaskHandle that pairs
 * the wrapper with the delegate's own ScheduledFuture. The delegate is passed to the superclass as
 * well as kept in a field, so non-scheduled calls can go through the superclass.
 */
package app.cast;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledExecutorService extends DelegatingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ForwardingScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // The runnable is adapted with Executors.callable and a null result. It then follows the
        // same path as the callable overload and completes with null, which CallableRunner stores
        // as NULL_RESULT.
        ScheduledFutureTask scheduledFutureTask = new ScheduledFutureTask(Executors.callable(runnable, null));
        return new ScheduledTaskHandle(scheduledFutureTask, this.delegate.schedule(scheduledFutureTask, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Periodic work is wrapped in a RepeatingTask, not a ScheduledFutureTask, and the delegate
        // runs that wrapper at each period.
        RepeatingTask repeatingTask = new RepeatingTask(runnable);
        return new ScheduledTaskHandle(repeatingTask, this.delegate.scheduleAtFixedRate(repeatingTask, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        // Same as the fixed-rate case, except the delegate measures the delay from the end of one
        // run to the start of the next.
        RepeatingTask repeatingTask = new RepeatingTask(runnable);
        return new ScheduledTaskHandle(repeatingTask, this.delegate.scheduleWithFixedDelay(repeatingTask, initialDelay, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        // The callable goes straight into the task. The returned handle pairs the task, which
        // carries the result, with the delegate's future, which carries the timing.
        ScheduledFutureTask scheduledFutureTask = new ScheduledFutureTask(callable);
        return new ScheduledTaskHandle(scheduledFutureTask, this.delegate.schedule(scheduledFutureTask, delay, timeUnit));
    }
}

package app.cast;

import java.util.concurrent.atomic.AtomicReference;

public abstract class InterruptibleRunnable extends AtomicReference<Runnable> implements Runnable {
    public static final Runnable DONE = new NoOpRunnable();
    public static final Runnable PARKED = new NoOpRunnable();

    public abstract Object runInterruptibly() throws Exception;

    public abstract void onSuccess(Object result);

    public abstract void onFailure(Throwable error);

    @Override
    public final void run() {
        Thread current = Thread.currentThread();
        // The state is null before a run, the running thread during it, and DONE after. A second
        // run returns at once.
        if (!compareAndSet(null, current)) {
            return;
        }
        Object result = null;
        Throwable error = null;
        try {
            result = runInterruptibly();
        } catch (Throwable t) {
            error = t;
        } finally {
            // If the state changed during the run, wait for DONE, then clear the interrupt flag so
            // it does not carry into later work.
            if (!compareAndSet(current, DONE)) {
                while (get() != DONE) {
                    Thread.yield();
                }
                Thread.interrupted();
            }
        }
        // Callbacks run outside the try, so exceptions they throw propagate to the caller.
        if (error == null) {
            onSuccess(result);
        } else {
            onFailure(error);
        }
    }
}

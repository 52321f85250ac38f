/*
 * RunnableFuture whose work is held in a CallableRunner. run executes that runner and then drops
 * the reference, so any later run does nothing. When the future finishes with a BooleanResult
 * whose value is true, afterDone interrupts the thread currently running the task. That thread is
 * taken from the runner's atomic slot, and the handshake with the runner's PARKED and DONE states
 * makes sure a parked thread is woken.
 */
package app.cast;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class ScheduledFutureTask extends TrustedFuture implements RunnableFuture {
    public volatile CallableRunner runnable;

    @Override // app.cast.TrustedFuture
    public final String pendingToString() {
        InterruptibleRunnable interruptibleRunnable = this.runnable;
        if (interruptibleRunnable != null) {
            // While the runner is present, the description names the task; afterwards it falls
            // back to the superclass text.
            return android.support.v4.media.b_2.a("task=[", interruptibleRunnable.toString(), "]");
        }
        return super.pendingToString();
    }

    @Override // app.cast.TrustedFuture
    public final void afterDone() {
        Object result = this.value;
        CallableRunner callableRunner;
        if (result instanceof BooleanResult && ((BooleanResult) result).value && (callableRunner = this.runnable) != null) {
            // The runner's atomic slot holds the thread running the task while the task runs;
            // otherwise it holds a state marker.
            Runnable runnable = (Runnable) callableRunner.get();
            if (runnable instanceof Thread) {
                OwnedRunnable ownedRunnable = new OwnedRunnable(callableRunner);
                OwnedRunnable.setOwnerThread(ownedRunnable, Thread.currentThread());
                // The compare-and-set makes sure the interrupt is sent only if that same thread
                // still owns the slot; otherwise the runner has moved on and nothing is
                // interrupted.
                if (callableRunner.compareAndSet(runnable, ownedRunnable)) {
                    try {
                        ((Thread) runnable).interrupt();
                    } finally {
                        // The finally block always sets DONE, even if interrupt throws. If the
                        // runner had parked in the meantime, it is unparked so it does not wait
                        // forever.
                        if (((Runnable) callableRunner.getAndSet(InterruptibleRunnable.DONE)) == InterruptibleRunnable.PARKED) {
                            LockSupport.unpark((Thread) runnable);
                        }
                    }
                }
            }
        }
        // Clearing the runner releases the callable, and later pendingToString calls fall back to
        // the superclass.
        this.runnable = null;
    }

    public ScheduledFutureTask(Callable callable) {
        this.runnable = new CallableRunner(this, callable);
    }

    @Override // java.lang.Runnable
    public final void run() {
        InterruptibleRunnable interruptibleRunnable = this.runnable;
        if (interruptibleRunnable != null) {
            interruptibleRunnable.run();
        }
        // Dropping the runner after one execution makes repeated run calls do nothing.
        this.runnable = null;
    }
}

package app.cast;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

public abstract class BaseFuture implements Future {
    /**
     * Stored in place of a null result, so that a null value still means not done; get turns it
     * back into null.
     */
    public static final Object NULL_RESULT = new Object();
    /**
     * Every compare-and-set goes through this helper, which locks on the future.
     */
    public static final ExecutorSupport HELPER = new SynchronizedHelper();
    /**
     * Null while pending, then the result, NULL_RESULT, a Failure, or a BooleanResult for a
     * cancel. Every compare-and-set here expects null, so it changes only once.
     */
    public volatile Object value;
    public volatile ExecutionNode listeners;
    public volatile WaiterNode waiters;

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public String pendingToString() {
        return null;
    }

    public void afterDone() {
    }

    public final boolean setException(Throwable error) {
        // Only the first completion succeeds; later calls return false and change nothing.
        if (HELPER.compareAndSetValue(this, null, new Failure(error))) {
            complete(this);
            return true;
        }
        return false;
    }

    public static void complete(BaseFuture future) {
        WaiterNode head;
        // Swaps in the tombstone so that waiters arriving later see it and stop queuing.
        do {
            head = future.waiters;
        } while (!HELPER.compareAndSetWaiters(future, head, WaiterNode.TOMBSTONE));
        for (WaiterNode node = head; node != null; node = node.next) {
            Thread thread = node.thread;
            if (thread != null) {
                // Each waiter is unparked once, and clearing its thread marks it as served.
                HELPER.setThread(node, null);
                LockSupport.unpark(thread);
            }
        }
        // afterDone runs after the waiters wake and before any listener runs.
        future.afterDone();
        ExecutionNode listener;
        do {
            listener = future.listeners;
        } while (!HELPER.compareAndSetListeners(future, listener, ExecutionNode.EMPTY_NODE));
        for (; listener != null && listener != ExecutionNode.EMPTY_NODE; listener = listener.next) {
            listener.executor.execute(listener.runnable);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // With shared results disabled, each cancel gets its own result carrying an exception.
        // Otherwise one of two shared results is used.
        Object result = FeatureFlags.disableSharedResults
                ? new BooleanResult(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."))
                : (mayInterruptIfRunning ? BooleanResult.TRUE_RESULT : BooleanResult.FALSE_RESULT);
        if (HELPER.compareAndSetValue(this, null, result)) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        // Cancellation is the only state stored as a BooleanResult.
        return value instanceof BooleanResult;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return await(false, 0L);
        } catch (TimeoutException e) {
            // An untimed wait cannot time out; the wrapping only satisfies the checked signature.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is an absolute nanoTime, and the remaining time is recomputed after each
        // wakeup.
        return await(true, System.nanoTime() + unit.toNanos(timeout));
    }

    private Object await(boolean timed, long deadline) throws InterruptedException, ExecutionException, TimeoutException {
        // One node is reused across retries, and its next link is reset before each push.
        WaiterNode node = new WaiterNode(Thread.currentThread());
        while (value == null) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            WaiterNode head = waiters;
            // The tombstone means completion has started and the value is already set, so waiting
            // stops.
            if (head == WaiterNode.TOMBSTONE) {
                break;
            }
            HELPER.setNext(node, head);
            // Lost a race to another waiter or to completion, so retry from the fresh head.
            if (!HELPER.compareAndSetWaiters(this, head, node)) {
                continue;
            }
            // Loops because park can return without an unpark.
            while (value == null) {
                long remaining = deadline - System.nanoTime();
                if (timed && remaining <= 0) {
                    throw new TimeoutException();
                }
                if (timed) {
                    LockSupport.parkNanos(this, remaining);
                } else {
                    LockSupport.park(this);
                }
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }
        }
        Object result = value;
        if (result instanceof BooleanResult) {
            CancellationException cancelled = new CancellationException("Task was cancelled.");
            // The cause is the error stored in the result at cancel time.
            cancelled.initCause(((BooleanResult) result).error);
            throw cancelled;
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).exception);
        }
        return result == NULL_RESULT ? null : result;
    }

    /**
     * Locks on the future itself for each compare-and-set, and uses plain writes for next and
     * thread.
     */
    private static final class SynchronizedHelper extends ExecutorSupport {
        @Override
        public ExecutionNode listenersOf(BaseFuture future) {
            return future.listeners;
        }

        @Override
        public WaiterNode waitersOf(BaseFuture future) {
            return future.waiters;
        }

        @Override
        public void setNext(WaiterNode waiter, WaiterNode next) {
            waiter.next = next;
        }

        @Override
        public void setThread(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }

        @Override
        public boolean compareAndSetListeners(BaseFuture future, ExecutionNode expected, ExecutionNode update) {
            synchronized (future) {
                if (future.listeners != expected) {
                    return false;
                }
                future.listeners = update;
                return true;
            }
        }

        @Override
        public boolean compareAndSetValue(BaseFuture future, Object expected, Object update) {
            synchronized (future) {
                if (future.value != expected) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }

        @Override
        public boolean compareAndSetWaiters(BaseFuture future, WaiterNode expected, WaiterNode update) {
            synchronized (future) {
                if (future.waiters != expected) {
                    return false;
                }
                future.waiters = update;
                return true;
            }
        }
    }
}

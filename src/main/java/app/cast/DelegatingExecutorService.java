package app.cast;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Every lifecycle and execute call goes to the wrapped executor. AbstractExecutorService builds
 * submit and invokeAll on execute, so all tasks reach the delegate.
 */
public class DelegatingExecutorService extends AbstractExecutorService {
    private final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        // A null delegate is rejected here rather than on first use.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }
}

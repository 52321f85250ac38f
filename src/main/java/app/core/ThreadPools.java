package app.core;

import java.util.concurrent.Executors;

/** The ads SDK's shared background executor. */
public final class ThreadPools {
    /**
     * A cached pool: it makes threads on demand and reuses idle ones.
     */
    public static final TaskExecutor executor = Executors.newCachedThreadPool()::execute;

    private ThreadPools() {
    }
}

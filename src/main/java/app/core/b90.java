package app.core;

import java.util.concurrent.Executors;

/** The ads SDK's shared background executor. */
public final class b90 {
    /**
     * A cached thread pool that grows on demand and reuses idle threads.
     */
    public static final a90 a = Executors.newCachedThreadPool()::execute;

    private b90() {
    }
}

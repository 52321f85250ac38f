package app.core;

import java.util.concurrent.Executors;

/** The task runners the ads SDK shares. */
public final class TaskRunners {
    /**
     * A cached pool: it makes threads on demand and reuses idle ones.
     */
    public static final TaskRunner instance = Executors.newCachedThreadPool()::execute;

    private TaskRunners() {
    }
}

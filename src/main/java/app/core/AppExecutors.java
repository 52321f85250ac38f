package app.core;

import java.util.concurrent.Executor;

/** The executor the ads SDK posts its request work to. */
public final class AppExecutors {
    /**
     * Fixed when the class loads and shared by all callers.
     */
    public static final Executor executor = b90.a;

    private AppExecutors() {
    }
}

package app.core;

/** The ads SDK's startup service: it runs on the shared executor and is started once. */
public final class ga1 {
    public final a90 executor;
    /**
     * Volatile, so a start marked on one thread is seen by every other thread.
     */
    public volatile boolean started;

    public ga1(a90 executor) {
        this.executor = executor;
    }

    /** Marks the service started. */
    public void b() {
        started = true;
    }
}

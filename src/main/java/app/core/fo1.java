package app.core;

/** The ads SDK's request queue. */
public final class fo1 {
    public final ko1 client;
    /**
     * Untyped here; this class reads nothing from it itself.
     */
    public final Object retryPolicy;
    /**
     * Used as given; this queue never shuts the scheduler down.
     */
    public final java.util.concurrent.ScheduledExecutorService scheduler;

    public fo1(ko1 client, Object retryPolicy, java.util.concurrent.ScheduledExecutorService scheduler) {
        this.client = client;
        this.retryPolicy = retryPolicy;
        this.scheduler = scheduler;
    }
}

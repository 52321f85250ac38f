package app.core;

/** The ads SDK's scheduled clock. */
public final class gp0 {
    /**
     * Used as given; this clock never shuts the scheduler down.
     */
    public final java.util.concurrent.ScheduledExecutorService scheduler;
    public final dc.b_2 source;

    public gp0(java.util.concurrent.ScheduledExecutorService scheduler, dc.b_2 source) {
        this.scheduler = scheduler;
        this.source = source;
    }
}

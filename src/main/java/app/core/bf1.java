package app.core;

/** The ads SDK's preloader: executors, SDK version, context, settings and graph. */
public final class bf1 {
    public final a90 executor;
    public final java.util.concurrent.ScheduledExecutorService scheduler;
    public final String version;
    public final android.content.Context context;
    public final pl1 settings;
    public final ie0 component;

    /**
     * Stores all six parts as given; none is checked for null, so each may be null.
     */
    public bf1(a90 executor, java.util.concurrent.ScheduledExecutorService scheduler, String version, android.content.Context context, pl1 settings, ie0 component) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.version = version;
        this.context = context;
        this.settings = settings;
        this.component = component;
    }
}

package cb;

/** The ads SDK's signal collector. */
public final class d0_2 {
    /**
     * component and version are untyped and stored as given.
     */
    public final Object component;
    public final android.content.Context context;
    public final app.core.l_2 locale;
    public final app.core.zl1 signals;
    public final java.util.concurrent.ScheduledExecutorService scheduler;
    public final app.core.zz0 timer;
    public final app.core.fo1 queue;
    public final app.core.to1 tokens;
    public final Object version;

    /**
     * Only stores its arguments; e0_2 builds it from its nine providers in this same order.
     */
    public d0_2(Object component, android.content.Context context, app.core.l_2 locale, app.core.zl1 signals, java.util.concurrent.ScheduledExecutorService scheduler, app.core.zz0 timer, app.core.fo1 queue, app.core.to1 tokens, Object version) {
        this.component = component;
        this.context = context;
        this.locale = locale;
        this.signals = signals;
        this.scheduler = scheduler;
        this.timer = timer;
        this.queue = queue;
        this.tokens = tokens;
        this.version = version;
    }
}

package app.core;

/** The ads SDK's query builder. */
public final class qx0 {
    public final android.content.Context context;
    public final java.util.concurrent.Executor executor;
    public final l_2 locale;
    public final Object version;
    public final Object module;
    public final k51 location;
    public final to1 tokens;
    public final zz0 timer;
    public final fo1 queue;

    /**
     * Stores each part as passed, with no null checks. Version and module stay untyped Objects, so
     * whoever reads them must cast.
     */
    public qx0(android.content.Context context, java.util.concurrent.Executor executor, l_2 locale, Object version, Object module, k51 location, to1 tokens, zz0 timer, fo1 queue) {
        this.context = context;
        this.executor = executor;
        this.locale = locale;
        this.version = version;
        this.module = module;
        this.location = location;
        this.tokens = tokens;
        this.timer = timer;
        this.queue = queue;
    }
}

package app.core;

/** The ads SDK's web view environment. */
public final class s11 {
    public final w11 settings;
    public final y11 userAgent;
    public final h11 storage;
    public final android.content.Context context;
    public final Object version;
    public final m11 monitor;

    /**
     * Stores each part as passed. Version is an untyped Object, so readers must cast it before
     * use.
     */
    public s11(w11 settings, y11 userAgent, h11 storage, android.content.Context context, Object version, m11 monitor) {
        this.settings = settings;
        this.userAgent = userAgent;
        this.storage = storage;
        this.context = context;
        this.version = version;
        this.monitor = monitor;
    }
}

package app.core;

/** The ads SDK's ad loader services. */
public final class kg0 {
    public final android.content.Context context;
    public final Object version;
    public final zy0 cache;
    public final x51 cacheView;
    public final ga1 service;
    public final d11 initializer;
    public final e70 events;
    public final az0 timer;
    public final s11 environment;

    /**
     * Bundles nine services exactly as given; nothing is built or checked here, and the version
     * stays untyped.
     */
    public kg0(android.content.Context context, Object version, zy0 cache, x51 cacheView, ga1 service, d11 initializer, e70 events, az0 timer, s11 environment) {
        this.context = context;
        this.version = version;
        this.cache = cache;
        this.cacheView = cacheView;
        this.service = service;
        this.initializer = initializer;
        this.events = events;
        this.timer = timer;
        this.environment = environment;
    }
}

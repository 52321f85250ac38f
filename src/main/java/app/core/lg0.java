package app.core;

/** Provides the ads SDK's ad loader services. */
public final class lg0 implements dc2 {
    public final lc2 contextProvider;
    public final lc2 versionProvider;
    public final lc2 cacheProvider;
    public final lc2 cacheViewProvider;
    public final lc2 serviceProvider;
    public final lc2 initializerProvider;
    public final lc2 eventsProvider;
    public final lc2 timerProvider;
    public final lc2 environmentProvider;
    public final int kind;

    public lg0(lc2 contextProvider, lc2 versionProvider, lc2 cacheProvider, lc2 cacheViewProvider, lc2 serviceProvider, lc2 initializerProvider, lc2 eventsProvider, lc2 timerProvider, lc2 environmentProvider, int kind) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.cacheProvider = cacheProvider;
        this.cacheViewProvider = cacheViewProvider;
        this.serviceProvider = serviceProvider;
        this.initializerProvider = initializerProvider;
        this.eventsProvider = eventsProvider;
        this.timerProvider = timerProvider;
        this.environmentProvider = environmentProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // The version passes untyped; every other value is cast, so a provider that yields the
        // wrong type fails right here.
        return new kg0((android.content.Context) contextProvider.zzb(), versionProvider.zzb(), (zy0) cacheProvider.zzb(), (x51) cacheViewProvider.zzb(), (ga1) serviceProvider.zzb(), (d11) initializerProvider.zzb(), (e70) eventsProvider.zzb(), (az0) timerProvider.zzb(), (s11) environmentProvider.zzb());
    }
}

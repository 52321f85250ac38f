package app.core;

/** Provides the app module's view of the ad cache. */
public final class oe0 implements dc2 {
    public final je0 module;
    public final lc2 cacheProvider;

    public oe0(je0 module, lc2 cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object zzb() {
        // Asks the cache provider on every call and passes the module as held.
        return new x51(module, cacheProvider.zzb());
    }
}

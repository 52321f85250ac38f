package app.core;

/** Provides the app module's view of the ad cache. */
public final class ne0 implements dc2 {
    public final je0 module;
    public final lc2 cacheProvider;
    public final int kind;

    public ne0(je0 module, lc2 cacheProvider, int kind) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        return new x51(module, cacheProvider.zzb());
    }
}

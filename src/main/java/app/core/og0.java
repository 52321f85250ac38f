package app.core;

/** Provides the ads SDK's ad cache view. */
public final class og0 implements dc2 {
    public final lc2 cacheProvider;
    public final int kind;

    public og0(lc2 cacheProvider, int kind) {
        this.cacheProvider = cacheProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // The provider must yield a yy0, or this cast throws ClassCastException.
        return new zy0((yy0) cacheProvider.zzb());
    }
}

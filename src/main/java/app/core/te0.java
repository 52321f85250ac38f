package app.core;

/** Provides the signal source of the query builder. */
public final class te0 implements dc2 {
    public final lc2 builderProvider;

    public te0(lc2 builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object zzb() {
        // Each call builds a new signal source wrapping the current query builder.
        return new zl1<sx0>((qx0) builderProvider.zzb());
    }
}

package app.core;

/** Provides the ads SDK's storage. */
public final class t11 implements dc2 {
    public final lc2 contextProvider;
    public final int kind;

    public t11(lc2 contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // Each call builds new storage; the provider must yield a Context.
        return new h11((android.content.Context) contextProvider.zzb());
    }
}

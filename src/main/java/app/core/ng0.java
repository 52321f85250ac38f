package app.core;

/** Provides the ads SDK's broadcast receiver registry. */
public final class ng0 implements dc2 {
    public final lc2 contextProvider;
    public final int kind;

    public ng0(lc2 contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        return new br1((android.content.Context) contextProvider.zzb());
    }
}

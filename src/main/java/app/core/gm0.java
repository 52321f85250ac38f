package app.core;

/** Provides the ads SDK's location source. */
public final class gm0 implements dc2 {
    public final lc2 contextProvider;
    public final jn1 clockProvider;
    public final int kind;

    public gm0(lc2 contextProvider, jn1 clockProvider, int kind) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        return new k51((android.content.Context) contextProvider.zzb(), clockProvider.zzb());
    }
}

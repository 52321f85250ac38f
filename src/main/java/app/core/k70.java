package app.core;

/** Provides the ads SDK's init listener. */
public final class k70 implements dc2 {
    public final lc2 nameProvider;
    public final lc2 queueProvider;
    public final int kind;

    public k70(lc2 nameProvider, lc2 queueProvider, int kind) {
        this.nameProvider = nameProvider;
        this.queueProvider = queueProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        return new n41((String) nameProvider.zzb(), (fo1) queueProvider.zzb());
    }
}

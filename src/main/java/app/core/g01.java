package app.core;

/** Provides, by kind, the ads SDK's feature settings (0) or its blocklist (1). */
public final class g01 implements dc2 {
    public final lc2 sourceProvider;
    public final int kind;

    public g01(lc2 sourceProvider, int kind) {
        this.sourceProvider = sourceProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        switch (kind) {
            case 0:
                return new f01((dc.b_2) sourceProvider.zzb());
            default:
                return new bl1((dc.b_2) sourceProvider.zzb());
        }
    }
}

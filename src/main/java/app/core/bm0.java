package app.core;

/** Provides the ads SDK's connectivity state. */
public final class bm0 implements dc2 {
    public final lc2 signerProvider;

    public bm0(lc2 signerProvider) {
        this.signerProvider = signerProvider;
    }

    @Override
    public final Object zzb() {
        return new co1((t80) signerProvider.zzb());
    }
}

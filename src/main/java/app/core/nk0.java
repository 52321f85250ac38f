package app.core;

/** Provides the ads SDK's CSI reporter. */
public final class nk0 implements dc2 {
    public final jn1 clockProvider;
    public final lc2 signerProvider;
    public final lc2 settingsProvider;
    public final po1 randomProvider;
    public final int kind;

    public nk0(jn1 clockProvider, lc2 signerProvider, lc2 settingsProvider, po1 randomProvider, int kind) {
        this.clockProvider = clockProvider;
        this.signerProvider = signerProvider;
        this.settingsProvider = settingsProvider;
        this.randomProvider = randomProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        return new c01(clockProvider.zzb(), (t80) signerProvider.zzb(), settingsProvider.zzb(), randomProvider.zzb());
    }
}

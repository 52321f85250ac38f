package app.core;

/** Provides the ads SDK's token source. */
public final class uo1 implements dc2 {
    public final lc2 signerProvider;

    public uo1(lc2 signerProvider) {
        this.signerProvider = signerProvider;
    }

    @Override
    public final Object zzb() {
        // Each call builds a new token source over the current signer.
        return new to1((t80) signerProvider.zzb());
    }
}

package app.core;

/** Provides the ads SDK's request signer. */
public final class pg0 implements dc2 {
    public final lc2 module;
    public final lc2 versionProvider;

    public pg0(lc2 module, lc2 versionProvider) {
        this.module = module;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object zzb() {
        // The version provider must yield a String, or this cast throws ClassCastException.
        return new t80(module.zzb(), (String) versionProvider.zzb());
    }
}

package app.core;

/** Provides the ads SDK's web view settings. */
public final class ci0 implements dc2 {
    public final lc2 contextProvider;
    public final lc2 versionProvider;
    public final int kind;

    public ci0(lc2 contextProvider, lc2 versionProvider, int kind) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        return new w11((android.content.Context) contextProvider.zzb(), versionProvider.zzb());
    }
}

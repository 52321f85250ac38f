package app.core;

/** Provides the ads SDK's download manager. */
public final class bo1 implements dc2 {
    public final lc2 contextProvider;
    public final lc2 versionProvider;

    public bo1(lc2 contextProvider, lc2 versionProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object zzb() {
        return new dz((android.content.Context) contextProvider.zzb(), versionProvider.zzb());
    }
}

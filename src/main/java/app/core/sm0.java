package app.core;

/** Provides the interstitial signal cache. */
public final class sm0 implements dc2 {
    public final lc2 settingsProvider;
    public final lc2 sourceProvider;
    public final int kind;

    public sm0(lc2 settingsProvider, lc2 sourceProvider, int kind) {
        this.settingsProvider = settingsProvider;
        this.sourceProvider = sourceProvider;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // Each call builds a new cache, passing both provider values uncast: settings, then
        // source.
        return new bd1<>(settingsProvider.zzb(), sourceProvider.zzb());
    }
}

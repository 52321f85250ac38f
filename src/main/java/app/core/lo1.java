package app.core;

/** Provides the ads SDK's network client. */
public final class lo1 implements dc2 {
    public final lc2 connectivityProvider;
    public final lc2 settingsProvider;

    public lo1(lc2 connectivityProvider, lc2 settingsProvider) {
        this.connectivityProvider = connectivityProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object zzb() {
        return new ko1((co1) connectivityProvider.zzb(), settingsProvider.zzb());
    }
}

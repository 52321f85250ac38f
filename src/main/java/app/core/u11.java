package app.core;

/** Provides the ads SDK's web view environment. */
public final class u11 implements dc2 {
    public final lc2 settingsProvider;
    public final lc2 userAgentProvider;
    public final lc2 storageProvider;
    public final lc2 contextProvider;
    public final lc2 versionProvider;
    public final lc2 monitorProvider;

    public u11(lc2 settingsProvider, lc2 userAgentProvider, lc2 storageProvider, lc2 contextProvider, lc2 versionProvider, lc2 monitorProvider) {
        this.settingsProvider = settingsProvider;
        this.userAgentProvider = userAgentProvider;
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object zzb() {
        // Asks all six providers once per call, left to right. Every cast except version throws
        // ClassCastException on a wrong type, so only version may be any object.
        return new s11((w11) settingsProvider.zzb(), (y11) userAgentProvider.zzb(), (h11) storageProvider.zzb(), (android.content.Context) contextProvider.zzb(), versionProvider.zzb(), (m11) monitorProvider.zzb());
    }
}

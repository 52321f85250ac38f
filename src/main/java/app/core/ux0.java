package app.core;

/** Provides the ads SDK's query builder. */
public final class ux0 implements dc2 {
    public final lc2 contextProvider;
    public final lc2 executorProvider;
    public final lc2 localeProvider;
    public final lc2 versionProvider;
    public final lc2 moduleProvider;
    public final lc2 locationProvider;
    public final lc2 tokenProvider;
    public final lc2 timerProvider;
    public final lc2 queueProvider;

    public ux0(lc2 contextProvider, lc2 executorProvider, lc2 localeProvider, lc2 versionProvider, lc2 moduleProvider, lc2 locationProvider, lc2 tokenProvider, lc2 timerProvider, lc2 queueProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.localeProvider = localeProvider;
        this.versionProvider = versionProvider;
        this.moduleProvider = moduleProvider;
        this.locationProvider = locationProvider;
        this.tokenProvider = tokenProvider;
        this.timerProvider = timerProvider;
        this.queueProvider = queueProvider;
    }

    @Override
    public final Object zzb() {
        // Asks all nine providers once per call, in constructor order. Version and module go in
        // uncast; every other provider must yield its parameter's type, or its cast throws
        // ClassCastException.
        return new qx0((android.content.Context) contextProvider.zzb(), (java.util.concurrent.Executor) executorProvider.zzb(), (l_2) localeProvider.zzb(), versionProvider.zzb(), moduleProvider.zzb(), (k51) locationProvider.zzb(), (to1) tokenProvider.zzb(), (zz0) timerProvider.zzb(), (fo1) queueProvider.zzb());
    }
}

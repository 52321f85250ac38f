package app.core;

/** Provides the ads SDK's initializer. */
public final class e11 implements dc2 {
    public final lc2 executorProvider;
    public final lc2 contextProvider;
    public final lc2 packageProvider;
    public final lc2 cacheProvider;
    public final lc2 schedulerProvider;
    public final lc2 reporterProvider;
    public final lc2 versionProvider;
    public final lc2 listenersProvider;

    public e11(lc2 executorProvider, lc2 contextProvider, lc2 packageProvider, lc2 cacheProvider, lc2 schedulerProvider, lc2 reporterProvider, lc2 versionProvider, lc2 listenersProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.packageProvider = packageProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
        this.reporterProvider = reporterProvider;
        this.versionProvider = versionProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object zzb() {
        // Arguments follow d11's constructor order; the version passes untyped, so a swap there
        // would not be caught.
        return new d11((java.util.concurrent.Executor) executorProvider.zzb(), (android.content.Context) contextProvider.zzb(), (String) packageProvider.zzb(), (zy0) cacheProvider.zzb(), (java.util.concurrent.ScheduledExecutorService) schedulerProvider.zzb(), (e01) reporterProvider.zzb(), versionProvider.zzb(), (ur0) listenersProvider.zzb());
    }
}

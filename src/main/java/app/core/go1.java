package app.core;

/** Provides the ads SDK's request queue. */
public final class go1 implements dc2 {
    public final lc2 clientProvider;
    public final lc2 retryProvider;
    public final lc2 schedulerProvider;

    public go1(lc2 clientProvider, lc2 retryProvider, lc2 schedulerProvider) {
        this.clientProvider = clientProvider;
        this.retryProvider = retryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object zzb() {
        return new fo1((ko1) clientProvider.zzb(), retryProvider.zzb(), (java.util.concurrent.ScheduledExecutorService) schedulerProvider.zzb());
    }
}

package app.core;

/** Provides the ads SDK's request reporter. */
public final class s51 implements dc2 {
    public final lc2 contextProvider;
    public final lc2 locationProvider;
    public final lc2 signerProvider;
    public final lc2 timerProvider;
    public final lc2 queueProvider;

    public s51(lc2 contextProvider, lc2 locationProvider, lc2 signerProvider, lc2 timerProvider, lc2 queueProvider) {
        this.contextProvider = contextProvider;
        this.locationProvider = locationProvider;
        this.signerProvider = signerProvider;
        this.timerProvider = timerProvider;
        this.queueProvider = queueProvider;
    }

    @Override
    public final Object zzb() {
        // Asks each provider once per call, left to right in constructor order. A provider
        // yielding the wrong type makes its cast throw before the reporter is built.
        return new r51((android.content.Context) contextProvider.zzb(), (k51) locationProvider.zzb(), (t80) signerProvider.zzb(), (zz0) timerProvider.zzb(), (fo1) queueProvider.zzb());
    }
}

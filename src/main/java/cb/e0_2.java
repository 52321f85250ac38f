package cb;

import app.core.dc2;
import app.core.fo1;
import app.core.l_2;
import app.core.lc2;
import app.core.to1;
import app.core.zl1;
import app.core.zz0;

/** Provides the ads SDK's signal collector. */
public final class e0_2 implements dc2 {
    /**
     * Unlike the others, this provider is a dc2, and its value goes in without a cast.
     */
    public final app.core.dc2 componentProvider;
    public final lc2 contextProvider;
    public final lc2 localeProvider;
    public final lc2 signalsProvider;
    public final lc2 schedulerProvider;
    public final lc2 timerProvider;
    public final lc2 queueProvider;
    public final lc2 tokenProvider;
    public final lc2 versionProvider;

    public e0_2(app.core.dc2 componentProvider, lc2 contextProvider, lc2 localeProvider, lc2 signalsProvider, lc2 schedulerProvider, lc2 timerProvider, lc2 queueProvider, lc2 tokenProvider, lc2 versionProvider) {
        this.componentProvider = componentProvider;
        this.contextProvider = contextProvider;
        this.localeProvider = localeProvider;
        this.signalsProvider = signalsProvider;
        this.schedulerProvider = schedulerProvider;
        this.timerProvider = timerProvider;
        this.queueProvider = queueProvider;
        this.tokenProvider = tokenProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object zzb() {
        // Each call queries every provider again and builds a new collector; a provider yielding
        // the wrong type fails here with ClassCastException.
        return new d0_2(componentProvider.zzb(), (android.content.Context) contextProvider.zzb(), (l_2) localeProvider.zzb(), (zl1) signalsProvider.zzb(), (java.util.concurrent.ScheduledExecutorService) schedulerProvider.zzb(), (zz0) timerProvider.zzb(), (fo1) queueProvider.zzb(), (to1) tokenProvider.zzb(), versionProvider.zzb());
    }
}

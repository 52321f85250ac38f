/*
 * Factory that, on each zzb call, reads one value from each of its five providers and builds a new
 * bf1 from them together with the b90.a executor.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdsServiceFactory implements dc2 {
    public final lc2<ScheduledExecutorService> scheduledExecutorProvider;
    public final lc2<String> stringProvider;
    public final lc2<Context> contextProvider;
    public final lc2<pl1> pl1Provider;
    public final lc2<ie0> ie0Provider;

    @Override
    public final Object zzb() {
        a90 executor = b90.a;
        com.facebook.imageutils.c_2.f(executor);
        ScheduledExecutorService scheduledExecutor = this.scheduledExecutorProvider.zzb();
        String value = this.stringProvider.zzb();
        Context context = this.contextProvider.zzb();
        // Unlike the other providers, this one is cast to rn0 and read through a(), so a provider
        // of any other class fails here with ClassCastException.
        pl1 pl1Value = ((rn0) this.pl1Provider).a();
        ie0 component = this.ie0Provider.zzb();
        return new bf1(executor, scheduledExecutor, value, context, pl1Value, component);
    }

    public AdsServiceFactory(lc2 scheduledExecutorService, lc2 string, lc2 context, lc2 pl1, lc2 ie0) {
        this.scheduledExecutorProvider = scheduledExecutorService;
        this.stringProvider = string;
        this.contextProvider = context;
        this.pl1Provider = pl1;
        this.ie0Provider = ie0;
    }
}

/*
 * Assembles an AdSignalsService from nine injected providers plus the shared background executor.
 * get() asks each provider for its value in a fixed order and passes all of them to the service
 * constructor. Every call therefore builds a new service and queries each provider again.
 */
package app.bridge;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.core.AdClient;
import app.core.Clock;
import app.core.ClockProvider;
import app.core.ContextProvider;
import app.core.Deferred;
import app.core.ExecutorPool;
import app.core.PingSender;
import app.core.Provider2;
import app.core.ProviderRef;
import app.core.ServiceConfig;
import app.core.SettingsStore;
import app.core.SignalData;
import app.core.TaskExecutor;
import app.core.TimeoutPolicy;

public final class ServiceFactory implements Provider2 {
    /**
     * Each field is a provider that is only queried when get() runs; nothing is resolved at
     * construction.
     */
    public final ProviderRef<SettingsStore> settingsProvider;
    public final ProviderRef<Context> contextProvider;
    public final ProviderRef<ServiceConfig> configProvider;
    public final ProviderRef<Deferred<SignalData>> signalsProvider;
    public final ProviderRef<ScheduledExecutorService> executorProvider;
    public final ProviderRef<TimeoutPolicy> timeoutProvider;
    public final ProviderRef<AdClient> clientProvider;
    public final ProviderRef<PingSender> pingProvider;
    public final ProviderRef<Clock> clockProvider;

    /**
     * Parameter order differs from field order: config comes first here while settings is the
     * first field, so wiring code must follow this signature.
     */
    public ServiceFactory(ProviderRef configProvider, ProviderRef contextProvider, ProviderRef settingsProvider, ProviderRef signalsProvider, ProviderRef executorProvider, ProviderRef timeoutProvider, ProviderRef clientProvider, ProviderRef pingProvider, ProviderRef clockProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.signalsProvider = signalsProvider;
        this.executorProvider = executorProvider;
        this.timeoutProvider = timeoutProvider;
        this.clientProvider = clientProvider;
        this.pingProvider = pingProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        ServiceConfig config = this.configProvider.get();
        // The context and clock references must actually be a ContextProvider and a ClockProvider;
        // these casts throw ClassCastException for any other ProviderRef.
        Context context = ((ContextProvider) this.contextProvider).provideContext();
        SettingsStore settings = this.settingsProvider.get();
        Deferred<SignalData> signals = this.signalsProvider.get();
        // The executor comes from the shared ExecutorPool, not from an injected provider, so it
        // cannot be replaced through the constructor.
        TaskExecutor executor = ExecutorPool.background;
        com.facebook.imageutils.c_2.f(executor);
        ScheduledExecutorService scheduledExecutorService = this.executorProvider.get();
        TimeoutPolicy timeoutPolicy = this.timeoutProvider.get();
        AdClient client = this.clientProvider.get();
        PingSender pingSender = this.pingProvider.get();
        Clock clock = ((ClockProvider) this.clockProvider).provideClock();
        return new AdSignalsService(config, context, settings, signals, executor, scheduledExecutorService, timeoutPolicy, client, pingSender, clock);
    }
}

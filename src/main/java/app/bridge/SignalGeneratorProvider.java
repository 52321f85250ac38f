/*
 * Supplies either a signal-generation task chain or a new SignalCollector, chosen by kind. Kind 0
 * starts a GENERATE_SIGNALS task in the client's task flow with the request payload. It then
 * chains an AsyncSignalProvider that runs the signal service on the background executor, and
 * applies a timeout read from the signals-timeout flag. Any other kind wraps the collector
 * module's source with a dispatcher and the default task runner.
 */
package app.bridge;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.bridge2.Runners;
import app.core.CollectorModule;
import app.core.DefaultTaskFlow;
import app.core.Dispatcher;
import app.core.ExecutorPool;
import app.core.Flag;
import app.core.FlagStore;
import app.core.Flags;
import app.core.Provider2;
import app.core.ProviderRef;
import app.core.RequestParams;
import app.core.RequestParamsProvider;
import app.core.SignalCollector;
import app.core.SignalService;
import app.core.SignalServiceProvider;
import app.core.TaskChain;
import app.core.TaskExecutor;
import app.core.TaskFlow;
import app.core.TaskRunner;
import app.core.TaskType;

public final class SignalGeneratorProvider implements Provider2 {
    // Selects which value this provider supplies
    public final int kind;
    /**
     * The meaning of each provider field changes with kind: for kind 0 they supply the task flow,
     * the async factory and the request params; otherwise they supply the collector module and the
     * dispatcher.
     */
    public final ProviderRef clientProvider;
    public final ProviderRef configProvider;
    public final ProviderRef sourceProvider;

    public SignalGeneratorProvider(ProviderRef clientProvider, ProviderRef configProvider, ProviderRef sourceProvider, int kind) {
        this.kind = kind;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                TaskFlow taskFlow = (DefaultTaskFlow) this.clientProvider.get();
                // The provider reference itself is cast, not its get() result, so configProvider
                // must be an AsyncSignalProviderFactory for kind 0.
                AsyncSignalProviderFactory asyncSignalProviderFactory = (AsyncSignalProviderFactory) this.configProvider;
                Objects.requireNonNull(asyncSignalProviderFactory);
                TaskExecutor executor = ExecutorPool.background;
                com.facebook.imageutils.c_2.f(executor);
                SignalService signalService = ((SignalServiceProvider) asyncSignalProviderFactory.serviceProvider).get();
                AsyncSignalProvider asyncSignalProvider = new AsyncSignalProvider(executor, signalService);
                RequestParams requestParams = ((RequestParamsProvider) this.sourceProvider).get();
                TaskChain taskChain = taskFlow.start(TaskType.GENERATE_SIGNALS, requestParams.payload()).then(asyncSignalProvider);
                Flag timeoutFlag = Flags.SIGNALS_TIMEOUT_SECONDS;
                // The flag value is read on every get(), so a changed timeout applies to the next
                // chain built.
                long timeout = FlagStore.instance.values.get(timeoutFlag).intValue();
                TimeUnit unit = TimeUnit.SECONDS;
                return taskChain.withTimeout(timeout).build();
            }
            default: {
                CollectorModule collectorModule = (CollectorModule) this.clientProvider.get();
                Dispatcher dispatcher = (Dispatcher) this.configProvider.get();
                TaskRunner runner = Runners.defaultRunner();
                com.facebook.imageutils.c_2.f(runner);
                return new SignalCollector(collectorModule.source, dispatcher, runner);
            }
        }
    }
}

/*
 * Builds an AsyncSignalProvider on each get call, pairing the default pool executor with a
 * SignalService taken from the given provider. The provider passed in must be a
 * SignalServiceFactory, or the cast in get fails.
 */
package app.bridge;

import java.util.concurrent.Executor;

import app.core.ExecutorPool;
import app.core.ExecutorProviders;
import app.core.PoolExecutor;
import app.core.Provider2;
import app.core.ProviderRef;
import app.core.SignalService;
import app.core.SignalServiceFactory;
import app.core.StaticProvider;

public final class AsyncSignalProviderFactory implements Provider2 {
    public final ProviderRef<Executor> executorProvider;
    public final ProviderRef<SignalService> serviceProvider;

    public AsyncSignalProviderFactory(ProviderRef provider) {
        StaticProvider defaultProvider = ExecutorProviders.DEFAULT;
        this.executorProvider = (ProviderRef<Executor>) (ProviderRef) defaultProvider;
        this.serviceProvider = provider;
    }

    @Override
    public final Object get() {
        PoolExecutor executor = ExecutorPool.defaultExecutor;
        com.facebook.imageutils.c_2.f(executor);
        // Asks the factory for a service on every call instead of caching one.
        SignalService service = ((SignalServiceFactory) this.serviceProvider).get();
        return new AsyncSignalProvider(executor, service);
    }
}

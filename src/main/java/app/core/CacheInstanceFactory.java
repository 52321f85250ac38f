/*
 * Builds a new CacheStore on each get() call from five injected providers, plus a CacheConfig
 * created fresh on every call. Three providers are cast to concrete factory types
 * (AppContextModule, CacheBackendFactory, ClockFactory). Wiring any other ProviderRef
 * implementation into those slots makes get() throw ClassCastException.
 */
package app.core;

import android.content.Context;

import com.facebook.imageutils.c_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import support.CacheConfig;

/* Provides a CacheStore instance built from its injected providers. */
public final class CacheInstanceFactory implements Provider2 {
    public final ProviderRef<Context> contextProvider;
    public final ProviderRef<Executor> executorProvider;
    public final ProviderRef<CacheBackend> storeProvider;
    public final ProviderRef<Clock> clockProvider;
    public final ProviderRef<ArrayDeque<QueuedEntry>> queueProvider;

    @Override
    public final Object get() {
        Context context = ((AppContextModule) this.contextProvider).getContext();
        Executor executor = this.executorProvider.get();
        CacheConfig config = new CacheConfig();
        // The backend is read from CacheBackendFactory's own backendProvider field, not from
        // storeProvider.get().
        CacheBackend backend = ((CacheBackendFactory) this.storeProvider).backendProvider.get();
        c_2.f(backend);
        Clock clock = ((ClockFactory) this.clockProvider).get();
        ArrayDeque<QueuedEntry> queue = this.queueProvider.get();
        CacheStore store = new CacheStore(context, executor, config, backend, clock, queue);
        return store;
    }

    public CacheInstanceFactory(ProviderRef contextProvider, ProviderRef executorProvider, ProviderRef storeProvider, ProviderRef clockProvider, ProviderRef queueProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.queueProvider = queueProvider;
    }
}

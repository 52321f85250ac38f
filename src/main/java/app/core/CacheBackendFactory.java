package app.core;

/** Provides the cache's backend from the provider it wraps. */
public final class CacheBackendFactory implements Provider2<CacheBackend> {
    public final ProviderRef<CacheBackend> backendProvider;

    public CacheBackendFactory(ProviderRef<CacheBackend> backendProvider) {
        this.backendProvider = backendProvider;
    }


    @Override
    public CacheBackend get() {
        // Delegates on every call, so it yields whatever the wrapped provider yields, new or
        // shared.
        return backendProvider.get();
    }
}

/*
 * On every get(), reads a fresh Config from the wrapped ProviderRef and wraps it in a
 * ConfigCallback, passing the fixed int 4.
 */
package app.core;

import ads.ConfigCallback;

public final class FlagsProvider implements Provider2 {
    public final ProviderRef<Config> provider;

    public FlagsProvider(ProviderRef<Config> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        Config config = this.provider.get();
        return new ConfigCallback(config, 4);
    }
}

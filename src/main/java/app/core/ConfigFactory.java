/*
 * Builds a new ConfigStore on each get() call from the context, client, storage, token and
 * settings providers. Four of the five are cast to concrete types (ContextModule, ClientFactory,
 * TokenFactory, SettingsFactory) before use, so passing another ProviderRef implementation for
 * them makes get() throw ClassCastException. Only storageProvider is used through the interface.
 */
package app.core;

import android.content.Context;

import settings.SettingsSource;
import token.TokenSource;

/* Provides ConfigStore instances wired from their injected providers. */
public final class ConfigFactory implements Provider2<ConfigStore> {
    public final ProviderRef<Context> contextProvider;
    public final ProviderRef<ConfigClient> configProvider;
    public final ProviderRef<ConfigStorage> storageProvider;
    public final ProviderRef<TokenSource> tokenProvider;
    public final ProviderRef<SettingsSource> settingsProvider;

    @Override
    public final ConfigStore get() {
        ContextModule contextModule = (ContextModule) contextProvider;
        Context context = contextModule.getContext();
        ClientFactory config = (ClientFactory) configProvider;
        ConfigClient client = config.get();
        ConfigStorage storage = storageProvider.get();
        TokenFactory token = (TokenFactory) tokenProvider;
        TokenSource iface = token.get();
        SettingsFactory settings = (SettingsFactory) settingsProvider;
        // The settings value is fetched inline as the last constructor argument, after the other
        // four are resolved.
        ConfigStore store = new ConfigStore(context, client, storage, iface, settings.get());
        return store;
    }

    public ConfigFactory(ProviderRef<Context> contextProvider, ProviderRef<ConfigClient> configProvider, ProviderRef<ConfigStorage> storageProvider, ProviderRef<TokenSource> tokenProvider, ProviderRef<SettingsSource> settingsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
    }
}

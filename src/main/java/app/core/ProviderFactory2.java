/*
 * On each get, builds an AssembledConfig from the shared default config value and the state,
 * settings and account info pulled from three injected providers.
 */
package app.core;

public final class ProviderFactory2 implements Provider2 {

    public final ProviderRef<SharedState> stateProvider;

    public final ProviderRef<SettingsInfo> settingsProvider;

    public final ProviderRef<AccountInfo> accountProvider;

    /**
     * The raw ProviderRef arguments are cast in get. Each one must really be a StateProvider,
     * SettingsProvider or AccountProvider, in that order, or get throws ClassCastException.
     */
    public ProviderFactory2(
            ProviderRef stateProvider,
            ProviderRef settingsProvider,
            ProviderRef accountProvider) {

        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        ConfigValue config = ConfigDefaults.INSTANCE;
        com.facebook.imageutils.c_2.f(config);
        SharedState state = ((StateProvider) stateProvider).provide();
        SettingsInfo settings = ((SettingsProvider) settingsProvider).provide();
        AccountInfo account = ((AccountProvider) accountProvider).get();

        return new AssembledConfig(config, state, settings, account);
    }
}

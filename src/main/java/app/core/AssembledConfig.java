package app.core;

/** A configuration put together from the defaults, the shared state, the settings and the account. */
public final class AssembledConfig {
    public final ConfigValue config;
    public final SharedState state;
    public final SettingsInfo settings;
    public final AccountInfo account;

    /**
     * Only holds the four parts as given; no merging or null checks happen here.
     */
    public AssembledConfig(ConfigValue config, SharedState state, SettingsInfo settings, AccountInfo account) {
        this.config = config;
        this.state = state;
        this.settings = settings;
        this.account = account;
    }
}

package app.core;

/** Provides the settings it was made with. */
public final class SettingsProvider implements Provider2<SettingsInfo> {
    public final SettingsInfo settings;

    public SettingsProvider(SettingsInfo settings) {
        this.settings = settings;
    }


    /**
     * Delegates to provide, so both methods always return the same settings object.
     */
    @Override
    public SettingsInfo get() {
        return provide();
    }

    public SettingsInfo provide() {
        return settings;
    }
}

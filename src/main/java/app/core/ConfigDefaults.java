package app.core;

/** The default configuration. */
public final class ConfigDefaults {
    /**
     * One value created at class load; every reader gets the same object.
     */
    public static final ConfigValue INSTANCE = new ConfigValue();

    private ConfigDefaults() {
    }
}

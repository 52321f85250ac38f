package app.crypto;

/** The configuration in use. */
public final class ConfigManagers {
    /**
     * One instance for the process; the private constructor allows no instances of this holder.
     */
    public static final ConfigManager current = new ConfigManager();

    private ConfigManagers() {
    }
}

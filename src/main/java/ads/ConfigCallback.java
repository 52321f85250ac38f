package ads;

/** Carries a configuration to the step picked by {@code kind}. */
public final class ConfigCallback {
    public final Object config;
    public final int kind;

    /**
     * Both fields are final and set only here.
     */
    public ConfigCallback(Object config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}

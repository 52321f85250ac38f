package app.core2;

/** The payload of a config message. */
public final class ConfigPayload extends GeneratedMessage {
    private static final ConfigPayload DEFAULT_INSTANCE = new ConfigPayload();

    public static ConfigPayload getDefaultInstance() {
        // Returns one shared instance, created when the class loads.
        return DEFAULT_INSTANCE;
    }
}

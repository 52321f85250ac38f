package app.core2;

/** Builds a ConfigMessage. */
public final class ConfigMessageBuilder extends MessageBuilder<ConfigMessage, ConfigMessageBuilder> {
    public ConfigMessageBuilder() {
        // Starts from the shared default message, not a newly made one.
        super(ConfigMessage.getDefaultInstance());
    }
}

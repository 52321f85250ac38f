package app.cast;

public final class SettingsMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public SettingsMessageBuilder() {
        // Starts from SettingsMessage's shared default instance.
        super(SettingsMessage.getDefaultInstance());
    }
}

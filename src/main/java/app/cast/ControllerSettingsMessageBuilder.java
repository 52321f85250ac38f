/*
 * Builder for ControllerSettingsMessage that starts from that class's registered default instance.
 */
package app.cast;

public final class ControllerSettingsMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ControllerSettingsMessageBuilder() {
        super(ControllerSettingsMessage.getDefaultInstance());
    }
}

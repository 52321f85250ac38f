package app.cast;

public final class ControllerEventMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ControllerEventMessageBuilder() {
        // Starts from the message's shared default instance.
        super(ControllerEventMessage.getDefaultInstance());
    }
}

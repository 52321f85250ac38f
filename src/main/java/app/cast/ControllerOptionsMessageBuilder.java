package app.cast;

public final class ControllerOptionsMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ControllerOptionsMessageBuilder() {
        // Begins from the message's shared default instance.
        super(ControllerOptionsMessage.getDefaultInstance());
    }
}

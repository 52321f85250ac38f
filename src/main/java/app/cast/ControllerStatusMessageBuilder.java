package app.cast;

public final class ControllerStatusMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ControllerStatusMessageBuilder() {
        // Its starting point is the message's shared default instance.
        super(ControllerStatusMessage.getDefaultInstance());
    }
}

package app.cast;

public final class CountersMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public CountersMessageBuilder() {
        // Builds on the message's shared default instance.
        super(CountersMessage.getDefaultInstance());
    }
}

package app.cast;

public final class GeneratedMessageBBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public GeneratedMessageBBuilder() {
        // Builder seeded with the GeneratedMessageB default instance.
        super(GeneratedMessageB.getDefaultInstance());
    }
}

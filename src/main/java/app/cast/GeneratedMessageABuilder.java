package app.cast;

public final class GeneratedMessageABuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public GeneratedMessageABuilder() {
        // Builder seeded with the GeneratedMessageA default instance.
        super(GeneratedMessageA.getDefaultInstance());
    }
}

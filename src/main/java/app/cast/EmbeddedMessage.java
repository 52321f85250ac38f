package app.cast;

public final class EmbeddedMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final EmbeddedMessage DEFAULT_INSTANCE = new EmbeddedMessage();

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Shifted selector: 1 gives the flag 1, 4 a new instance, 5 a builder, 6 the default
        // instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new EmbeddedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The default instance is frozen as it is registered.
        GeneratedMessageBase.registerDefaultInstance(EmbeddedMessage.class, DEFAULT_INSTANCE);
    }
}

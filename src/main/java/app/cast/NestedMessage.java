package app.cast;

public final class NestedMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Shifted selector: 1 gives the flag 1, 4 a new instance, 5 a builder, 6 the default
        // instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new NestedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Registration freezes the default instance before storing it.
        GeneratedMessageBase.registerDefaultInstance(NestedMessage.class, DEFAULT_INSTANCE);
    }
}

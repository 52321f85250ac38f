package app.cast;

public final class SourceInfo extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final SourceInfo DEFAULT_INSTANCE = new SourceInfo();

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // i of 1 yields the byte 1, 4 a new message, 5 a builder over the default, 6 the shared
        // default, and any other value yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SourceInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SourceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is set, because static initializers run in text order.
        GeneratedMessageBase.registerDefaultInstance(SourceInfo.class, DEFAULT_INSTANCE);
    }
}

package app.cast;

public final class DefaultConfigMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final DefaultConfigMessage DEFAULT_INSTANCE = new DefaultConfigMessage();

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Codes are one-based, hence i - 1. Code 1 yields 1, 4 a new message, 5 a builder and 6
        // the shared default; anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DefaultConfigMessage();
            case 4:
                return new DefaultConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DefaultConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(DefaultConfigMessage.class, DEFAULT_INSTANCE);
    }
}

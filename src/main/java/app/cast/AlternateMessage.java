package app.cast;

public final class AlternateMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final AlternateMessage DEFAULT_INSTANCE = new AlternateMessage();

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Codes are one-based, hence i - 1. Code 1 yields 1, 4 a new message, 5 a builder and 6
        // the shared default; anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new AlternateMessage();
            case 4:
                return new DefaultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AlternateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registers the default instance when the class loads, before any lookup by class.
        GeneratedMessageBase.registerDefaultInstance(AlternateMessage.class, DEFAULT_INSTANCE);
    }
}

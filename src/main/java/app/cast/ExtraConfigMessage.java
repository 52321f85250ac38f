package app.cast;

public final class ExtraConfigMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ExtraConfigMessage DEFAULT_INSTANCE = new ExtraConfigMessage();

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Shifted selector: 1 gives the flag 1, 4 a new instance, 5 an ExtraConfigBuilder, 6 the
        // default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ExtraConfigMessage();
            case 4:
                return new ExtraConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ExtraConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registration freezes the default instance before storing it.
        GeneratedMessageBase.registerDefaultInstance(ExtraConfigMessage.class, DEFAULT_INSTANCE);
    }
}

package app.cast;

public final class ResponseDefaults extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ResponseDefaults DEFAULT_INSTANCE = new ResponseDefaults();

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // i of 1 yields the byte 1, 4 a new message, 5 a new EmptyResponse, 6 the shared default,
        // and any other value yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ResponseDefaults();
            case 4:
                return new EmptyResponse();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ResponseDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is set, because static initializers run in text order.
        GeneratedMessageBase.registerDefaultInstance(ResponseDefaults.class, DEFAULT_INSTANCE);
    }
}

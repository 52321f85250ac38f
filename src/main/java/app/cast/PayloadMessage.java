package app.cast;

public final class PayloadMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    /**
     * This field must stay above the static block. Static initializers run in text order, so the
     * block registers an instance that already exists.
     */
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // i of 1 yields the byte 1, 4 a new message, 5 a new builder, 6 the shared default, and
        // any other value yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new PayloadMessage();
            case 4:
                return new DefaultMessageBuilderD();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
    }
}

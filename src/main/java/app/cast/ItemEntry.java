package app.cast;

public final class ItemEntry extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ItemEntry DEFAULT_INSTANCE = new ItemEntry();

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ItemEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Freezes the default instance as it is registered.
        GeneratedMessageBase.registerDefaultInstance(ItemEntry.class, DEFAULT_INSTANCE);
    }
}

package app.cast;

public final class ConfigEntry extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Codes are one-based. Code 5 returns a builder started from the shared default, and code
        // 6 returns that default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ConfigEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }
}

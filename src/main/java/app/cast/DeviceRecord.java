package app.cast;

public final class DeviceRecord extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final DeviceRecord DEFAULT_INSTANCE = new DeviceRecord();
    private String deviceId_ = "";
    private long lastSeen_;

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted by one: 1 gives the flag 1, 4 a new instance, 5 a builder, and 6
        // the default instance. Any other value gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DeviceRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDeviceId(DeviceRecord message, String value) {
        // Setters write fields directly, with no null or mutability check.
        message.deviceId_ = value;
    }

    public static void setLastSeen(DeviceRecord message, long value) {
        message.lastSeen_ = value;
    }

    static {
        // Registering marks the default instance immutable before it is stored.
        GeneratedMessageBase.registerDefaultInstance(DeviceRecord.class, DEFAULT_INSTANCE);
    }
}

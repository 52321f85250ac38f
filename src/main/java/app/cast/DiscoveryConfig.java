/*
 * Message type with start time, timeout and extras fields, exposing its single default instance.
 */
package app.cast;

public final class DiscoveryConfig extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final DiscoveryConfig DEFAULT_INSTANCE = new DiscoveryConfig();
    private long startTimeMillis;
    private long timeoutMillis;
    private ByteSequence extras = EmptyByteStringHolder.EMPTY;
    private int bitField;

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one: 1 answers byte 1, 3 builds field info with
        // ConfigEntry as the nested type, 4 a new message, 5 a new builder, 6 the shared default;
        // 2 and others give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ConfigEntry.class});
            case 3:
                return new DiscoveryConfig();
            case 4:
                return new DiscoveryConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static DiscoveryConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since its initializer comes earlier in the
        // class.
        GeneratedMessageBase.registerDefaultInstance(DiscoveryConfig.class, DEFAULT_INSTANCE);
    }
}

package app.cast;

public final class ConfigMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Presence bits: 1 is source info, 2 the SDK version, 4 the app version, 8 the discovery
     * summary and 16 the usage state.
     */
    private int bitField0_;
    private SourceInfo sourceInfo_;
    /**
     * An empty string, not null, when unset.
     */
    private String sdkVersion_ = "";
    private String appVersion_ = "";
    private DiscoverySummary discoverySummary_;
    private UsageState usageState_;

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilderFrom(ConfigMessage prototype) {
        // Starts a builder from the default and merges the prototype into it.
        return DEFAULT_INSTANCE.createBuilder().mergeFrom(prototype);
    }

    public SourceInfo getSourceInfo() {
        // Never returns null; an unset field gives the shared default instance.
        return sourceInfo_ == null ? SourceInfo.getDefaultInstance() : sourceInfo_;
    }

    public static void setSourceInfo(ConfigMessage message, SourceInfo value) {
        // Sets the presence bit even if value is null, and no method here clears a bit.
        message.sourceInfo_ = value;
        message.bitField0_ |= 1;
    }

    public static void setSdkVersion(ConfigMessage message, String value) {
        message.sdkVersion_ = value;
        message.bitField0_ |= 2;
    }

    public static void setAppVersion(ConfigMessage message, String value) {
        message.appVersion_ = value;
        message.bitField0_ |= 4;
    }

    public static void setDiscoverySummary(ConfigMessage message, DiscoverySummary value) {
        message.discoverySummary_ = value;
        message.bitField0_ |= 8;
    }

    public static void setUsageState(ConfigMessage message, UsageState value) {
        message.usageState_ = value;
        message.bitField0_ |= 16;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}

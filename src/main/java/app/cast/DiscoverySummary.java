package app.cast;

public final class DiscoverySummary extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final DiscoverySummary DEFAULT_INSTANCE = new DiscoverySummary();
    private String sessionId_ = "";
    private long startTime_;
    private long stopTime_;
    private long firstRouteTime_;
    private int discoveryCount_;
    private long endTime_;
    private ByteSequence devices_ = EmptyByteStringHolder.EMPTY;
    private String selectedDevice_ = "";

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Selector 5 (case 4) must return a SummaryBuilder, because newBuilder casts to that type.
        // Selector 1 gives the flag 1, 4 a new instance, 6 the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DiscoverySummary();
            case 4:
                return new SummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DiscoverySummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SummaryBuilder newBuilder() {
        // The cast holds only while dynamicMethod case 4 returns SummaryBuilder.
        return (SummaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSessionId(DiscoverySummary message, String value) {
        message.sessionId_ = value;
    }

    public static void setStartTime(DiscoverySummary message, long value) {
        message.startTime_ = value;
    }

    public static void setStopTime(DiscoverySummary message, long value) {
        message.stopTime_ = value;
    }

    public static void setFirstRouteTime(DiscoverySummary message, long value) {
        message.firstRouteTime_ = value;
    }

    public static void setDiscoveryCount(DiscoverySummary message, int value) {
        message.discoveryCount_ = value;
    }

    public static void setEndTime(DiscoverySummary message, long value) {
        message.endTime_ = value;
    }

    public static void setSelectedDevice(DiscoverySummary message, String value) {
        message.selectedDevice_ = value;
    }

    /**
     * Appends every device in iteration order; existing entries are kept.
     */
    public static void addAllDevices(DiscoverySummary message, Iterable devices) {
        // The shared EMPTY list and frozen lists are never written; a mutable copy replaces them
        // first.
        if (!message.devices_.isMutable()) {
            int size = message.devices_.size();
            // An empty list gets room for 10; otherwise the capacity doubles, for example 6
            // entries grow to 12.
            message.devices_ = message.devices_.copyWithCapacity(size == 0 ? 10 : size + size);
        }
        for (Object device : devices) {
            message.devices_.add(device);
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(DiscoverySummary.class, DEFAULT_INSTANCE);
    }
}

package app.cast;

public final class SummaryBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public SummaryBuilder() {
        super(DiscoverySummary.getDefaultInstance());
    }

    public SummaryBuilder setSessionId(String value) {
        // Every setter calls copyOnWrite before writing to instance, and new setters must do the
        // same.
        copyOnWrite();
        DiscoverySummary.setSessionId((DiscoverySummary) instance, value);
        return this;
    }

    public SummaryBuilder setStartTime(long value) {
        copyOnWrite();
        DiscoverySummary.setStartTime((DiscoverySummary) instance, value);
        return this;
    }
}

package app.cast;

/** Wraps a usage snapshot into an analytics event. */
public final class EventFactory {
    /**
     * Returns the builder unbuilt, holding only the usage state.
     */
    public ConfigBuilder createEvent(UsageState state) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.copyOnWrite();
        ConfigMessage.setUsageState((ConfigMessage) builder.instance, state);
        return builder;
    }
}

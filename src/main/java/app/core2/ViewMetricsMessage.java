package app.core2;

/** The metrics of the ad's view: five values, the fourth only when hidden views are checked, the fifth only when edges are detected. */
public final class ViewMetricsMessage extends GeneratedMessage {
    private static final ViewMetricsMessage DEFAULT_INSTANCE = new ViewMetricsMessage();

    /**
     * Unset fields stay 0 here, not -1 as in ViewMetrics, and the setters accept any value.
     */
    public long first;
    public long second;
    public long third;
    public long fourth;
    public long fifth;

    /**
     * Each builder starts from the one shared default instance.
     */
    public static MessageBuilder<ViewMetricsMessage, ?> newBuilder() {
        return new MessageBuilder<>(DEFAULT_INSTANCE);
    }

    public static void setFirst(ViewMetricsMessage message, long value) {
        message.first = value;
    }

    public static void setSecond(ViewMetricsMessage message, long value) {
        message.second = value;
    }

    public static void setThird(ViewMetricsMessage message, long value) {
        message.third = value;
    }

    public static void setFourth(ViewMetricsMessage message, long value) {
        message.fourth = value;
    }

    public static void setFifth(ViewMetricsMessage message, long value) {
        message.fifth = value;
    }
}

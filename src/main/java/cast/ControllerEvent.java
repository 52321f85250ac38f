package cast;

/**
 * Usage events of the cast controllers, counted by AnalyticsLogger.
 */
public enum ControllerEvent {
    /**
     * Numbers follow declaration order, so new events go last; reordering changes the numbers
     * already logged.
     */
    CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT,
    CAST_SDK_DEFAULT_DEVICE_DIALOG,
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG;

    /** The event's number in the usage log messages. */
    public final int number = ordinal();
}

package app.core2;

/** The payload of an event message. */
public final class EventPayload extends GeneratedMessage {
    private static final EventPayload DEFAULT_INSTANCE = new EventPayload();

    public static EventPayload getDefaultInstance() {
        // Returns one shared instance, created when the class loads.
        return DEFAULT_INSTANCE;
    }
}

package app.core2;

/** The payload of a request message. */
public final class RequestPayload extends GeneratedMessage {
    /**
     * Every caller of getDefaultInstance() gets this same object, so a change to it would reach
     * all of them.
     */
    private static final RequestPayload DEFAULT_INSTANCE = new RequestPayload();

    public static RequestPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

package app.core2;

/** The payload of a response message. */
public final class ResponsePayload extends GeneratedMessage {
    /**
     * Every caller of getDefaultInstance() gets this same object, so a change to it would reach
     * all of them.
     */
    private static final ResponsePayload DEFAULT_INSTANCE = new ResponsePayload();

    public static ResponsePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

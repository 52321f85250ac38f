package app.core2;

/** The payload of a secondary request message. */
public final class SecondaryRequestPayload extends GeneratedMessage {
    /**
     * Every caller of getDefaultInstance() gets this same object, so a change to it would reach
     * all of them.
     */
    private static final SecondaryRequestPayload DEFAULT_INSTANCE = new SecondaryRequestPayload();

    public static SecondaryRequestPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

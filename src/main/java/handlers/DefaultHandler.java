package handlers;

/** The handler used when a caller gives none. */
public final class DefaultHandler {
    /**
     * One shared instance, used wherever a caller supplies no handler.
     */
    public static final DefaultHandler INSTANCE = new DefaultHandler();
}

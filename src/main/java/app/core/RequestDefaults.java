package app.core;

import app.core2.GeneratedMessage;

/** The defaults message of an ads request. */
public final class RequestDefaults extends GeneratedMessage {
    /**
     * One shared instance: every call to getDefaultInstance returns this same object.
     */
    private static final RequestDefaults DEFAULT_INSTANCE = new RequestDefaults();

    public static RequestDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

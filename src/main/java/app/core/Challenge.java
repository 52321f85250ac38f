package app.core;

import app.core2.GeneratedMessage;

/** A challenge message of the ads SDK. */
public final class Challenge extends GeneratedMessage {
    private static final Challenge DEFAULT_INSTANCE = new Challenge();

    /**
     * Always returns the same shared instance, created at class load.
     */
    public static Challenge defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

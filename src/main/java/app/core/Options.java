package app.core;

import app.core2.GeneratedMessage;

/** An options message of the ads SDK. */
public final class Options extends GeneratedMessage {
    /**
     * Shared default made once when the class loads.
     */
    private static final Options DEFAULT_INSTANCE = new Options();

    public static Options defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

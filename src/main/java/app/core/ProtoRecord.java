package app.core;

import app.core2.GeneratedMessage;

/** A record message of the ads SDK. */
public final class ProtoRecord extends GeneratedMessage {
    /**
     * Shared default made once when the class loads.
     */
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

package app.core;

import app.core2.GeneratedMessage;

/** A key message of the ads SDK. */
public final class Key extends GeneratedMessage {
    /**
     * One shared default instance, made when the class loads.
     */
    private static final Key DEFAULT_INSTANCE = new Key();

    public static Key defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

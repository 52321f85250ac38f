package app.core;

import app.core2.GeneratedMessage;

/** One item of an item list message. */
public final class ItemEntry extends GeneratedMessage {
    /**
     * Shared default made once when the class loads; every caller gets this same instance.
     */
    private static final ItemEntry DEFAULT_INSTANCE = new ItemEntry();

    public static ItemEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

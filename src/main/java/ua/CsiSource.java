package ua;

import app.core.CsiFlags;

/** Hands out the ads SDK's one CSI sender, pointed at the CSI server the flags name. */
public final class CsiSource {
    /** The client version the ads SDK checks Play services against, as its CSI events name it. */
    private static final String SDK_VERSION = "afma-sdk-a-v12451000";

    private app.core.uq sender;

    /**
     * Synchronized so concurrent first calls share one sender. The flag's default value is read
     * only when the sender is created.
     */
    public synchronized app.core.uq a() {
        if (sender == null) {
            sender = new app.core.uq(SDK_VERSION, (String) CsiFlags.csiServer.defaultValue);
        }
        return sender;
    }
}

package common;

import android.content.Context;

/** One fetch from the ads cache service: its context, the client it connects with, and the lock both are set under. */
public final class FetchSession {
    public final Context context;

    public FetchSession(Context context) {
        this.context = context;
    }


    /**
     * Held around every use of client shown here: the transaction and the cancel-time disconnect.
     */
    public final Object lock = new Object();
    /**
     * Null until assigned, which is why FetchFuture checks it before disconnecting.
     */
    public FetchClient client;
}

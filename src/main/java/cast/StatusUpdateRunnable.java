/*
 * Runnable that reports a disconnect. run passes the stored reason code to the connection
 * listener's onDisconnected, so the listener must be set by the time it runs.
 */
package cast;

public final class StatusUpdateRunnable
implements Runnable {
    public final int reason;
    public final CastConnection connection;

    public StatusUpdateRunnable(CastConnection connection, int reason) {
        this.connection = connection;
        this.reason = reason;
    }

    @Override
    public final void run() {
        this.connection.listener.onDisconnected(this.reason);
    }
}

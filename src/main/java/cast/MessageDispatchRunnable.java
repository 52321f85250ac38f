/*
 * Delivers one text message to the callback registered for its namespace. run looks the callback
 * up in the connection's namespace map and invokes it with the device, namespace and message.
 */
package cast;

import cast.internal.CastApi;

public final class MessageDispatchRunnable
implements Runnable {
    public final CastConnection connection;
    public final String namespace;
    public final String message;

    public MessageDispatchRunnable(CastConnection connection, String namespace, String message) {
        this.connection = connection;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void run() {
        CastApi.DeviceConnectListener deviceConnectListener;
        // Only the lookup holds the map's lock, and the callback runs after the lock is released.
        // If the namespace has no callback, the message is logged at debug level and dropped.
        synchronized (this.connection.namespaceCallbacks) {
            deviceConnectListener = (CastApi.DeviceConnectListener)this.connection.namespaceCallbacks.get(this.namespace);
        }
        if (deviceConnectListener != null) {
            deviceConnectListener.onDeviceConnected(this.connection.device, this.namespace, this.message);
            return;
        }
        CastConnection.LOG.debug("Discarded message for unknown namespace '%s'", this.namespace);
    }
}

package app.service.client;

/**
 * Marks a ServiceConnection that the connection manager shares between its listeners.
 */
public interface ConnectionCallbacks {
}

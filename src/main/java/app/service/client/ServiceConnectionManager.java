/*
 * Shares one service binding per ClientKey among many ServiceConnection listeners. bind finds or
 * creates a ServiceConnectionState under the map's lock, starts binding when none is active, and
 * gives late joiners an existing connection at once. The handler runs ConnectionTimeoutHandler for
 * the delayed drop and timeout messages.
 */
package app.service.client;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;

import androidx.annotation.Nullable;

import handlers.LooperHandler;
import tracking.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends ConnectionManagerBase {
  /**
   * Maps each ClientKey to its ServiceConnectionState, and also serves as the lock for every
   * change to those states.
   */
  public final HashMap serviceConnections = new HashMap();
  public final Context context;
  public volatile LooperHandler handler;
  public final ConnectionTracker connectionTracker;
  public final long bindTimeoutMs;
  public final long unbindDelayMs;
  @Nullable public volatile Executor executor;

  @Override
  public final boolean bind(
      ClientKey key, ServiceConnection connection, String action, @Nullable Executor executor) {
    synchronized (this.serviceConnections) {
      ServiceConnectionState state = (ServiceConnectionState) this.serviceConnections.get(key);
      // A null executor falls back to the manager's, which the constructor sets to null.
      if (executor == null) {
        executor = this.executor;
      }
      if (state == null) {
        state = new ServiceConnectionState(this, key);
        state.connections.put(connection, connection);
        state.bindService(action, executor);
        this.serviceConnections.put(key, state);
      } else {
        // A pending drop message for this key is cancelled, since the entry has a listener again.
        this.handler.removeMessages(0, key);
        if (state.connections.containsKey(connection)) {
          throw new IllegalStateException(
              "Trying to bind a GmsServiceConnection that was already connected before.  config="
                  + key.toString());
        }
        state.connections.put(connection, connection);
        // In state 1 (connected), the new listener is told at once with the cached name and
        // binder; in state 2 (disconnected), binding restarts; in state 3 (connecting), the
        // listener hears of the connection when onServiceConnected loops over all listeners.
        int c = state.state;
        if (c == 1) {
          connection.onServiceConnected(state.componentName, state.binder);
        } else if (c == 2) {
          state.bindService(action, executor);
        }
      }
      return state.bound;
    }
  }

  public ServiceConnectionManager(Context context, Looper looper) {
    ConnectionTimeoutHandler callback = new ConnectionTimeoutHandler(this);
    this.context = context.getApplicationContext();
    this.handler = new LooperHandler(looper, callback);
    this.connectionTracker = ConnectionTracker.getInstance();
    this.bindTimeoutMs = 5000L;
    this.unbindDelayMs = 300000L;
    this.executor = null;
  }
}

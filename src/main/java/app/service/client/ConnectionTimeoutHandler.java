/*
 * Handles messages on the manager's handler whose obj is a ClientKey: what 0 drops an entry with
 * no listeners left, and what 1 ends a bind that got no callback in time. Both hold the
 * serviceConnections lock, as bind and the connection callbacks do, so an entry can't change
 * between the check and the action.
 */
package app.service.client;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

public final class ConnectionTimeoutHandler implements Handler.Callback {

  public final ServiceConnectionManager manager;

  public ConnectionTimeoutHandler(ServiceConnectionManager manager) {
    this.manager = manager;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    ComponentName name = null;
    switch (msg.what) {
      case 0:
        // Drops a connection that no longer has any listeners.
        synchronized (this.manager.serviceConnections) {
          ClientKey key = (ClientKey) msg.obj;
          ServiceConnectionState state =
              (ServiceConnectionState) manager.serviceConnections.get(key);
          if (state != null && state.connections.isEmpty()) {
            // Only an entry that is still bound is unbound, and its pending timeout message is
            // removed first so it can't fire for a connection already gone. The map entry is
            // removed either way.
            if (state.bound) {
              state.manager.handler.removeMessages(1, state.key);
              state.manager.connectionTracker.unbind(state.manager.context, state);
              state.bound = false;
              state.state = 2;
            }
            manager.serviceConnections.remove(key);
          }
        }
        return true;
      case 1:
        // The service did not call back in time after binding.
        synchronized (this.manager.serviceConnections) {
          ClientKey key2 = (ClientKey) msg.obj;
          ServiceConnectionState state2 =
              (ServiceConnectionState) manager.serviceConnections.get(key2);
          // State 3 means the bind is still waiting; if the service connected in the meantime, the
          // timeout is ignored.
          if (state2 != null && state2.state == 3) {
            Log.e("GmsClientSupervisor",
                "Timeout waiting for ServiceConnection callback "
                    + key2,
                new Exception());
            ComponentName name2 = state2.componentName;
            if (name2 == null) {
              Objects.requireNonNull(key2);
            } else {
              name = name2;
            }
            // With no recorded component name, one is built from the key's package name with the
            // class name "unknown".
            if (name == null) {
              String packageName = key2.packageName;
              Checks.checkNotNull(packageName);
              name = new ComponentName(packageName, "unknown");
            }
            // Listeners are told of a disconnect; the lock taken again inside
            // onServiceDisconnected is the same monitor, which Java lets this thread re-enter.
            state2.onServiceDisconnected(name);
          }
        }
        return true;
      default:
        // Returning false lets the Handler deal with any other message itself.
        return false;
    }
  }
}

/*
 * Holds one shared binding for a ClientKey and passes each connect and disconnect on to every
 * registered listener. state is 1 when connected, 2 when disconnected and 3 while a bind is
 * waiting; bindService sets it to 3, and the callbacks set it to 1 or 2. The callbacks lock the
 * manager's serviceConnections map, which bind and the timeout handler also lock.
 */
package app.service.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceConnectionState implements ServiceConnection, ConnectionCallbacks {

  public final ClientKey key;
  /**
   * Each listener is stored as both key and value, so the map works as a set of listeners.
   */
  public final HashMap connections = new HashMap();
  public int state = 2; // disconnected
  public boolean bound;
  @Nullable public IBinder binder;
  public ComponentName componentName;
  public final ServiceConnectionManager manager;

  public final void bindService(String action, @Nullable Executor executor) {
    state = 3; // connecting
    // On API 31 and later, unsafe intent launches are permitted during the bind; the saved policy
    // is restored in finally, even if bind throws.
    StrictMode.VmPolicy savedPolicy = StrictMode.getVmPolicy();
    if (Build.VERSION.SDK_INT >= 31) {
      StrictMode.setVmPolicy(
          new StrictMode.VmPolicy.Builder(savedPolicy).permitUnsafeIntentLaunch().build());
    }
    try {
      ServiceConnectionManager manager = this.manager;
      bound =
          manager.connectionTracker.bind(
              manager.context,
              action,
              key.packageNameFor(this.manager.context),
              this,
              4225,
              executor);
      // A successful bind schedules timeout message 1 for this key after bindTimeoutMs, and the
      // connect and disconnect callbacks remove that message.
      if (bound) {
        Message msg = this.manager.handler.obtainMessage(1, key);
        this.manager.handler.sendMessageDelayed(msg, this.manager.bindTimeoutMs);
      } else {
        state = 2; // disconnected
        try {
          ServiceConnectionManager manager2 = this.manager;
          // After a failed bind, the tracker is still asked to unbind, and an
          // IllegalArgumentException from that call is ignored.
          manager2.connectionTracker.unbind(manager2.context, this);
        } catch (IllegalArgumentException unused) {
        }
      }
    } finally {
      StrictMode.setVmPolicy(savedPolicy);
    }
  }

  @Override // android.content.ServiceConnection
  public final void onServiceConnected(ComponentName name, IBinder service) {
    synchronized (manager.serviceConnections) {
      manager.handler.removeMessages(1, key);
      this.binder = service;
      this.componentName = name;
      Iterator it = connections.values().iterator();
      while (it.hasNext()) {
        ((ServiceConnection) it.next()).onServiceConnected(name, service);
      }
      // The state becomes 1 only after every listener has been called; the lock keeps bind from
      // seeing the state in between.
      state = 1; // connected
    }
  }

  @Override // android.content.ServiceConnection
  public final void onServiceDisconnected(ComponentName name) {
    synchronized (manager.serviceConnections) {
      manager.handler.removeMessages(1, key);
      this.binder = null;
      this.componentName = name;
      Iterator it = connections.values().iterator();
      while (it.hasNext()) {
        ((ServiceConnection) it.next()).onServiceDisconnected(name);
      }
      state = 2; // disconnected
    }
  }

  @Override // android.content.ServiceConnection
  public final void onBindingDied(ComponentName name) {
    onServiceDisconnected(name);
  }

  public ServiceConnectionState(ServiceConnectionManager manager, ClientKey key) {
    this.manager = manager;
    this.key = key;
  }
}

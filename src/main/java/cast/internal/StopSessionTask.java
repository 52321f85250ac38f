/*
 * Serves two roles through three untyped fields. As a CompletionListener built with an ad session,
 * a frame and a ready signal, onResult registers the session's listener on the frame's controller
 * when both exist, then raises the signal. As a RemoteCall built with a CastClient, a
 * device-connect listener and a session id, invoke checks the connection state and may send a
 * one-way binder call with code 12. Each method casts the fields to its own types, so the object
 * has to be built for the method that will be called.
 */
package cast.internal;

import android.os.Parcel;

import app.cast.BaseProxy;
import app.core.AdFrame;
import app.core.AdSession;
import app.core.CompletionListener;
import app.core.ReadySignal;
import calls.RemoteCall;
import cast.CastBinderClient;
import cast.CastDeviceControllerProxy;
import common.BaseClient;
import common.Checks;
import tasks.TaskSource;

public final class StopSessionTask implements RemoteCall, CompletionListener {
  public Object target;

  public Object handler;

  public Object payload;

  public StopSessionTask(Object target, Object handler, Object payload) {
    this.target = target;
    this.handler = handler;
    this.payload = payload;
  }

  @Override
  public final void onResult(boolean result) {
    AdSession session = (AdSession) this.target;
    AdFrame frame = (AdFrame) this.handler;
    ReadySignal signal = (ReadySignal) this.payload;

    // The result argument is not read. The signal is raised whether or not registration happened.
    if (session.state.listener != null && frame.getController() != null) {
      frame.getController().register(session.state.listener);
    }
    signal.signal();
  }

  @Override
  public final void invoke(Object clientObj, Object callbackObj) {
    CastClient session = (CastClient) this.target;
    CastApi.DeviceConnectListener deviceConnectListener = (CastApi.DeviceConnectListener) this.handler;
    String sessionId = (String) this.payload;
    BaseClient baseClient = (CastBinderClient) clientObj;
    TaskSource source = (TaskSource) callbackObj;
    boolean active = false;
    // Any connectionState other than 1 counts as active. With state 1, the checkState call fails
    // with "Not active connection".
    if (session.connectionState != 1) {
      active = true;
    }
    Checks.checkState(active, "Not active connection");
    // The binder call is sent only when a listener was supplied. The task completes with null
    // either way.
    if (deviceConnectListener != null) {
      BaseProxy proxy = (CastDeviceControllerProxy) baseClient.getService();
      Parcel parcel = proxy.obtainParcel();
      parcel.writeString(sessionId);
      proxy.transactOneWay(12, parcel);
    }
    source.setResult(null);
  }
  /**
   * All three fields stay null with this constructor, so they must be assigned before either
   * method runs.
   */
  public StopSessionTask() {
  }
}

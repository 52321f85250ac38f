/*
 * Sends the requested mute state in a one-way binder call with code 8, together with the client's
 * current volume and mute state. It then completes the caller's task with null straight away,
 * without waiting for any reply.
 */
package cast.internal;

import android.os.Parcel;

import app.cast.BaseProxy;
import app.cast.ParcelHelper;
import calls.RemoteCall;
import cast.CastBinderClient;
import cast.CastDeviceControllerProxy;
import common.BaseClient;
import tasks.TaskSource;

public final class SetMutedTask implements RemoteCall {

  public final CastClient client;

  public final boolean muted;

  public SetMutedTask(CastClient session, boolean muted) {
    this.client = session;
    this.muted = muted;
  }

  @Override
  public final void invoke(Object clientObj, Object callbackObj) {
    CastClient session = this.client;
    // Booleans are sent as ints, 1 for true and 0 for false.
    int mutedValue = this.muted ? 1 : 0;
    BaseClient baseClient = (CastBinderClient) clientObj;
    TaskSource source = (TaskSource) callbackObj;
    BaseProxy proxy = (CastDeviceControllerProxy) baseClient.getService();
    double volume = session.volume;
    int sessionMuted = session.muted ? 1 : 0;
    Parcel parcel = proxy.obtainParcel();
    int flag = ParcelHelper.flag;
    // The parcel layout is the requested mute as an int, then the current volume as a double, then
    // the current mute as an int.
    parcel.writeInt(mutedValue);
    parcel.writeDouble(volume);
    parcel.writeInt(sessionMuted);
    proxy.transactOneWay(8, parcel);
    source.setResult(null);
  }
}

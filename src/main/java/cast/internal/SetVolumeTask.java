/*
 * Sends a requested volume level in a one-way binder call with code 7, together with the client's
 * current volume and mute state. It then completes the caller's task with null straight away.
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

/**
 * Task set volume.
 */
public final class SetVolumeTask implements RemoteCall {

  public final CastClient client;

  public final double volume;

  public SetVolumeTask(CastClient session, double volume) {
    this.client = session;
    this.volume = volume;
  }

  @Override
  public final void invoke(Object clientObj, Object callbackObj) {
    CastClient session = this.client;
    double level = this.volume;
    BaseClient baseClient = (CastBinderClient) clientObj;
    TaskSource source = (TaskSource) callbackObj;
    BaseProxy proxy = (CastDeviceControllerProxy) baseClient.getService();
    double sessionVolume = session.volume;
    int sessionMuted = session.muted ? 1 : 0;
    Parcel parcel = proxy.obtainParcel();
    // The parcel layout is two doubles and then an int. For example, requesting 0.5 while the
    // current volume is 0.8 and sound is not muted writes 0.5, 0.8 and 0.
    parcel.writeDouble(level);
    parcel.writeDouble(sessionVolume);
    int flag = ParcelHelper.flag;
    parcel.writeInt(sessionMuted);
    proxy.transactOneWay(7, parcel);
    source.setResult(null);
  }
}

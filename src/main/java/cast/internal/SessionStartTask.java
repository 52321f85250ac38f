/*
 * Sends a one-way binder call with code 14 that carries an application id, a session id and a null
 * parcelable. It then records the caller's task as the client's pending launch callback.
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

public final class SessionStartTask implements RemoteCall {

  public final CastClient client;

  public final String applicationId;

  public final String sessionId;

public SessionStartTask(CastClient session, String applicationId, String sessionId) {
    this.client = session;
    this.applicationId = applicationId;
    this.sessionId = sessionId;
}

  @Override
  public final void invoke(Object cast, Object channel) {
    CastClient session = this.client;
    String dataString = this.applicationId;
    String sessionString = this.sessionId;
    BaseClient baseClient = (CastBinderClient) cast;
    TaskSource source = (TaskSource) channel;
    // A disconnected client fails here, before the service proxy is fetched and before anything is
    // sent.
    session.checkConnected();
    BaseProxy proxy = (CastDeviceControllerProxy) baseClient.getService();
    Parcel parcel = proxy.obtainParcel();
    parcel.writeString(dataString);
    parcel.writeString(sessionString);
    ParcelHelper.writeParcelable(parcel, null);
    proxy.transactOneWay(14, parcel);
    // The callback is stored only after the transaction is sent. The swap happens under
    // launchLock, the same lock that guards launchSource for failLaunch.
    synchronized (session.launchLock) {
      // A pending launch callback is failed before it is replaced.
      if (session.launchSource != null) {
        session.failLaunch(2477);
      }
      session.launchSource = source;
    }
  }
}

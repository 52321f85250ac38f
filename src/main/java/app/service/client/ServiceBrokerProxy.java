package app.service.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.cast.RemoteServiceProxy;

/**
 * Client side of IServiceBroker: getService is call 46, with the callback binder and the request.
 */
public final class ServiceBrokerProxy extends RemoteServiceProxy implements IServiceBroker {
  public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";

  public ServiceBrokerProxy(IBinder binder) {
    super(binder, DESCRIPTOR);
  }

  @Override
  public final void getService(IStatusCallback callback, GetServiceRequest request) {
    Parcel data = createRequestParcel();
    // A null callback is written as a null binder.
    data.writeStrongBinder(callback == null ? null : callback.asBinder());
    // The 0 or 1 flag tells the service whether a request follows. It must precede the request's
    // own fields.
    if (request == null) {
      data.writeInt(0);
    } else {
      data.writeInt(1);
      request.writeToParcel(data, 0);
    }
    try {
      transactWithReply(46, data);
    } catch (RemoteException e) {
      // A dead broker surfaces as an unchecked exception, so callers need no throws clause.
      throw new IllegalStateException("Service broker died", e);
    }
  }
}

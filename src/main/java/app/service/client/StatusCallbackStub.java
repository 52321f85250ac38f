package app.service.client;

import android.os.Bundle;
import android.os.Parcel;

import app.cast.ServiceBinder;
import binder.ParcelHelper;

/**
 * Receiving side of IStatusCallback: call 1 carries the status, the service binder and extras.
 */
public abstract class StatusCallbackStub extends ServiceBinder implements IStatusCallback {
  public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsCallbacks";

  public StatusCallbackStub() {
    super(DESCRIPTOR);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    // Only call 1 is handled; returning false reports every other code as not handled.
    if (code != 1) {
      return false;
    }
    // The read order is fixed: status, binder, then the bundle behind its presence flag.
    int statusCode = data.readInt();
    android.os.IBinder binder = data.readStrongBinder();
    Bundle params = ParcelHelper.readParcelable(data, Bundle.CREATOR);
    onPostInitComplete(statusCode, binder, params);
    // reply can be null, so it is written only when given.
    if (reply != null) {
      reply.writeNoException();
    }
    return true;
  }
}

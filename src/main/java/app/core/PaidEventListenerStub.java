/*
 * Binder-side stub for paid-event listeners. asInterface turns an IBinder into an
 * OnPaidEventListener, returning the local object when it lives in this process and a proxy that
 * calls across the binder otherwise. onTransact reads transaction code 1 as a PaidEventParcel,
 * hands it to the implementation's onPaidEvent, and then writes a no-exception reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import xc.ParcelHelper;

public abstract class PaidEventListenerStub extends BaseBinder implements OnPaidEventListener {

  public static OnPaidEventListener asInterface(IBinder iBinder) {
    // A null binder gives null, not a proxy.
    if (iBinder == null) {
      return null;
    } else {
      IInterface queryLocalInterface = iBinder
          .queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
      if (queryLocalInterface instanceof OnPaidEventListener) {
        return (OnPaidEventListener) queryLocalInterface;
      } else {
        return new OnPaidEventListenerProxy(iBinder);
      }
    }
  }

  @Override
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
    if (i == 1) {
      // The stub casts itself to PaidEventListenerImpl, so only that subclass can take transaction
      // 1 without a ClassCastException.
      PaidEventParcel value = ParcelHelper.readParcelable(parcel, PaidEventParcel.CREATOR);
      ((PaidEventListenerImpl) this).onPaidEvent(value);
      parcel2.writeNoException();
      return true;
    } else {
      // Any other code returns false, meaning it is not handled here.
      return false;
    }
  }

  public PaidEventListenerStub() {
    super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
  }
}

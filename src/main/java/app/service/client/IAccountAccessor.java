package app.service.client;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface that hands out the account a client signed in with.
 */
public interface IAccountAccessor extends IInterface {
  String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

  Account getAccount() throws RemoteException;

  final class Stub {
    private Stub() {
    }

    public static IAccountAccessor asInterface(IBinder binder) {
      // A null binder gives null, not a proxy.
      if (binder == null) {
        return null;
      }
      // In the same process the service's own object comes back, with no parceling.
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IAccountAccessor) {
        return (IAccountAccessor) local;
      }
      return new Proxy(binder);
    }
  }

  final class Proxy implements IAccountAccessor {
    public final IBinder binder;

    public Proxy(IBinder binder) {
      this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
      return binder;
    }

    @Override
    public Account getAccount() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        data.writeInterfaceToken(DESCRIPTOR);
        // Code 2 must match the code the service's side handles.
        binder.transact(2, data, reply, 0);
        // Rethrows an exception the remote side wrote into the reply.
        reply.readException();
        // A leading 0 means no account, and null is returned.
        return reply.readInt() != 0 ? Account.CREATOR.createFromParcel(reply) : null;
      } finally {
        // Both parcels go back to the pool even when transact throws.
        data.recycle();
        reply.recycle();
      }
    }
  }
}

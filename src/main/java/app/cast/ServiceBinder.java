/*
 * Binder that is its own IInterface, attached under the descriptor passed to the constructor.
 * onTransact sends codes in the user range to dispatchTransaction after checking the interface
 * token. Codes above that range go to the platform's Binder handling first and fall back to
 * dispatchTransaction.
 */
package app.cast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceBinder extends Binder implements IInterface {
    public ServiceBinder(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is 0x00FFFFFF, Binder's LAST_CALL_TRANSACTION. Higher codes are system
        // transactions.
        if (code > 16777215) {
            return super.onTransact(code, data, reply, flags) || dispatchTransaction(code, data, reply);
        }
        // The caller's interface token must match this binder's descriptor before any user code is
        // dispatched.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply);
    }

    @Override // android.os.Binder, android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        throw null;
    }
}

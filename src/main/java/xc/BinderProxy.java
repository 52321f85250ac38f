package xc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.cast.RemoteServiceProxy;

public class BinderProxy extends RemoteServiceProxy {
    public BinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final Parcel obtainData() {
        return createRequestParcel();
    }

    /**
     * RemoteException becomes the unchecked RuntimeRemoteException, so callers need no throws
     * clause.
     */
    public final Parcel transactAndRead(int code, Parcel data) {
        try {
            return transactForResult(code, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Wraps exceptions the same way as transactAndRead, but no reply is returned.
     */
    public final void transactVoid(int code, Parcel data) {
        try {
            transactWithReply(code, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}

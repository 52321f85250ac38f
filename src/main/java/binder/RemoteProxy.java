package binder;

import android.os.IBinder;
import android.os.Parcel;

import app.cast.BaseProxy;

public class RemoteProxy extends BaseProxy {
    public RemoteProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final Parcel obtainData() {
        return createRequestParcel();
    }

    public final void transact(int i, Parcel parcel) {
        // Sends through transactOneway; no reply parcel comes back here.
        transactOneway(i, parcel);
    }
}

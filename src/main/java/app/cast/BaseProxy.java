package app.cast;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy extends RemoteServiceProxy {
    public BaseProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    /**
     * Thin public wrappers over the base class's request parcel and one-way send.
     */
    public final Parcel obtainParcel() {
        return createRequestParcel();
    }

    public final void transactOneWay(int i, Parcel parcel) {
        transactOneway(i, parcel);
    }
}

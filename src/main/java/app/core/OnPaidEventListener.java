package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Told of the revenue an ad made. */
public interface OnPaidEventListener extends IInterface {
    /**
     * A remote listener may fail with RemoteException.
     */
    void onPaidEvent(PaidEventParcel event) throws RemoteException;
}

package app.core;

import android.os.RemoteException;

/** The ads SDK's ad listener on the other side of a binder. */
public interface AdEventListener {
    /**
     * Declares RemoteException because the call crosses a binder.
     */
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}

package internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ITileOverlayHandle extends IInterface {
    void remove() throws RemoteException;

    void showInfoWindow() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    /**
     * Equality and hash come from the remote object, not from local identity.
     */
    boolean isEqualTo(ITileOverlayHandle other) throws RemoteException;

    int getHashCode() throws RemoteException;
}

package internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ICircleHandle extends IInterface {
    /**
     * Equality and hash are decided remotely, so compare handles through these calls.
     */
    boolean isEqualTo(ICircleHandle other) throws RemoteException;

    int getHashCode() throws RemoteException;
}

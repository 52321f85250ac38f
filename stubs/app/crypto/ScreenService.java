// Stands in for Firebase Analytics' measurement service interface: the current screen it is told.
package app.crypto;

import android.os.RemoteException;

public interface ScreenService {
    void sendScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}

/*
 * Binder interface for fetching notification actions and the indices of the actions shown in
 * compact view.
 */
package cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface INotificationActionsProvider extends IInterface{

	public List getNotificationActions() throws RemoteException;

	public int[] getCompactViewActionIndices() throws RemoteException;
}

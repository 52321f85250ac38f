/*
 * Client-side proxy for INotificationActionsProvider. Each method builds a request parcel, runs a
 * remote transaction through RemoteServiceProxy, decodes the reply, and recycles the reply before
 * returning.
 */
package cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.cast.RemoteServiceProxy;

import java.util.List;

public final class NotificationActionsProxy extends RemoteServiceProxy implements INotificationActionsProvider
{
    @Override
    public final List getNotificationActions() throws RemoteException
    {
        Parcel requestParcel = this.createRequestParcel();
        // Code 3 fetches the action list; code 4 below fetches the compact view indices.
        Parcel responseParcel = transactForResult(3, requestParcel);
        // Decoding has to finish before recycle, because the reply parcel cannot be read
        // afterwards.
        List notificationActions = responseParcel.createTypedArrayList(Callback.CREATOR);
        responseParcel.recycle();
        return notificationActions;
    }

    @Override
    public final int[] getCompactViewActionIndices() throws RemoteException
    {
        Parcel requestParcel = createRequestParcel();
        Parcel responseParcel = transactForResult(4, requestParcel);
        int[] compactViewActionIndices = responseParcel.createIntArray();
        responseParcel.recycle();
        return compactViewActionIndices;
    }

    public NotificationActionsProxy(IBinder remoteObject)
    {
        super(remoteObject,"com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }
}

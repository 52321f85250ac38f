/*
 * Binder interface with one call, which returns an image picker wrapped as an IObjectWrapper.
 */
package cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IImagePicker extends IInterface{ 

    public IObjectWrapper getImagePicker() throws RemoteException;
}

package cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ViewHandle;

public interface IImagePicker extends IInterface{ 

    /**
     * Returns a wrapped picker handle. ImagePickerStub serves this as code 2.
     */
    public ViewHandle getImagePicker() throws RemoteException;
}

package core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The ads service's side of a native ad view. */
public interface NativeAdDelegate extends IInterface {
    /**
     * The scale type crosses the binder wrapped in an IObjectWrapper. Binder failures throw
     * RemoteException.
     */
    void setMediaViewImageScaleType(IObjectWrapper scaleType) throws RemoteException;
}

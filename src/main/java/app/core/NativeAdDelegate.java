package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** The ads service's side of a native ad: its images, ad choices and rating. */
public interface NativeAdDelegate extends IInterface {
    /**
     * Every call here may cross the binder, so each can throw RemoteException.
     */
    List getImages() throws RemoteException;

    List getSecondaryImages() throws RemoteException;

    ImageBinder getPrimaryImage() throws RemoteException;

    IInterface getAdChoices() throws RemoteException;

    double getStarRatingValue() throws RemoteException;
}

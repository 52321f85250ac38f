package app.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Parcelable wrapper around an IResultReceiver binder, so that it can be passed
 * to another process, which can then call back the originating process.
 */
@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ResultReceiver implements Parcelable {

    public IResultReceiver receiver;

    // for Parcelable
    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    /**
     * Called when a result is received; subclasses override this to handle it.
     *
     * @param resultCode that could be one of the ResultReceiver result codes or an arbitrary signal
     * @param resultData a bundle for the receiving of a variety of information
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {

    }

    /**
     * Sends the result to the receiver.
     *
     * @param resultCode that could be one of the ResultReceiver result codes or an arbitrary signal
     * @param resultData a bundle for the receiving of a variety of information
     */
    public final void send(int resultCode, Bundle resultData) {
        // Read into a local so the null check and the call see the same receiver, even if
        // writeToParcel assigns the field in between.
        IResultReceiver iresultReceiverInner = this.receiver;

        // With no receiver, because this object was never parceled or was read from a parcel
        // holding null, the result is dropped.
        if (iresultReceiverInner != null) {
            try {
                iresultReceiverInner.send(resultCode, resultData);
            } catch (RemoteException e) {}
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // Creates a local stub on first write and parcels its binder
    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // Synchronized so concurrent writes create a single stub, and every parcel carries the
        // same binder.
        synchronized(this) {
            if(this.receiver == null) {
                this.receiver = new ResultReceiver.ReceiverStub();
            }

            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    // Reads the binder from the Parcel, using the local interface when available and a proxy otherwise
    public ResultReceiver(Parcel in) {

        IBinder binder = in.readStrongBinder();
        int transactionCode = IResultReceiver.Stub.transactionCode;
        IResultReceiver iresultReceiver;

        if (binder == null) {
            iresultReceiver = null;
        } else {
            // queryLocalInterface returns an object only when the binder was created in this
            // process with this descriptor; then send() calls it directly without IPC.
            IInterface iinterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (iinterface != null && iinterface instanceof IResultReceiver) {
                iresultReceiver = (IResultReceiver)iinterface;
            } else {
                // A binder from another process is wrapped in a proxy, so send() becomes a
                // transaction back to the process that created it.
                iresultReceiver = new IResultReceiver.Stub.Proxy(binder);
            }
        }

        this.receiver = iresultReceiver;
    }

    // Local stub that forwards incoming results to onReceiveResult
    public final class ReceiverStub extends IResultReceiver.Stub {

        @Override
        public final void send(int resultCode, Bundle resultData) {
            ResultReceiver.this.onReceiveResult(resultCode, resultData);
        }
    }
}

package app.core;

import android.os.IBinder;
import android.os.Parcel;

import xc.ParcelHelper;

/** Calls a remote paid event listener. */
public final class OnPaidEventListenerProxy extends ProxyBase implements OnPaidEventListener {
    public OnPaidEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public void onPaidEvent(PaidEventParcel event) {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, event);
        // Code 1 waits for the reply so remote exceptions surface; the reply is then recycled.
        transactWithReply(1, data).recycle();
    }
}

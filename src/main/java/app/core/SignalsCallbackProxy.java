/*
 * Binder proxy for the ISignalsCallback interface. onSignalsReady writes the signals string into a
 * parcel from obtainParcel and sends it as transaction code 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxy;

public final class SignalsCallbackProxy extends RemoteProxy implements SignalsCallback
{
    public SignalsCallbackProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final void onSignalsReady(String s)
    {
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        transact(1, parcel);
    }
}

// Stands in for the Play services service broker on the other side of a bind: answers getService with the binder of the requested service.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.service.client.GetServiceRequest;
import app.service.client.ServiceBrokerProxy;
import app.service.client.StatusCallbackStub;

public abstract class ServiceBroker extends Binder {
    /** The binder of the service with this id, built for a client that sent these extras; null if there is none. */
    protected abstract IBinder onGetService(int serviceId, Bundle extras);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 46) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(ServiceBrokerProxy.DESCRIPTOR);
        IBinder callback = data.readStrongBinder();
        GetServiceRequest request = data.readInt() != 0 ? GetServiceRequest.CREATOR.createFromParcel(data) : null;
        IBinder service = request == null ? null : onGetService(request.serviceId, request.extras);
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken(StatusCallbackStub.DESCRIPTOR);
            answer.writeInt(service == null ? 16 : 0);
            answer.writeStrongBinder(service);
            answer.writeInt(0);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}

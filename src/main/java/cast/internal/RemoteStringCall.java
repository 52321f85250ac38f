/*
 * Remote call that sends a string to the cast device service. execute casts the stored session,
 * string and optional connect listener back to their types and checks the session state. It then
 * sends the string as a one-way transaction with code 12, and again with code 11 when a listener
 * was given. Finally it completes the publisher with a null result without waiting for any reply.
 */
package cast.internal;

import android.os.Parcel;

import app.cast.RemoteServiceProxy;
import app.service.api.RemoteCall;
import app.service.client.Checks;
import app.service.client.ServiceClient;
import app.tasks.Publisher;
import cast.CastBinderClient;
import cast.CastDeviceControllerProxy;

public final class RemoteStringCall implements RemoteCall {
    public Object key;
    public Object listener;
    public Object client;

    public RemoteStringCall() {
    }

    /**
     * The session is stored in the field named listener and the connect listener in client, and
     * execute reads them back in the same crossed order.
     */
    public RemoteStringCall(final CastSession2 client, final String key, final CastApi.DeviceConnectListener listener) {
        this.listener = client;
        this.key = key;
        this.client = listener;
    }

    @Override
    public void execute(final Object o, final Object o2) {
        final CastSession2 listener = (CastSession2)this.listener;
        final String s = (String)this.key;
        final CastApi.DeviceConnectListener deviceConnectListener = (CastApi.DeviceConnectListener)this.client;
        final ServiceClient castClient = (CastBinderClient)o;
        final Publisher publisher = (Publisher)o2;
        // The session's connectionState must not be 1 for this check to pass.
        Checks.checkState(listener.connectionState != 1, "Not active connection");
        final RemoteServiceProxy remoteServiceProxy = (CastDeviceControllerProxy)castClient.getService();
        final Parcel parcel = remoteServiceProxy.createRequestParcel();
        parcel.writeString(s);
        remoteServiceProxy.transactOneway(12, parcel);
        // A null connect listener means only the code 12 transaction is sent.
        if (deviceConnectListener != null) {
            final RemoteServiceProxy remoteServiceProxy2 = (CastDeviceControllerProxy)castClient.getService();
            final Parcel parcel2 = remoteServiceProxy2.createRequestParcel();
            parcel2.writeString(s);
            remoteServiceProxy2.transactOneway(11, parcel2);
        }
        publisher.setResult(null);
    }
}

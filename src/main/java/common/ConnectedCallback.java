package common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import app.core.ProxyBase;
import client.ServiceClientBase;
import xc.ParcelHelper;

/** Once the cache service is connected, asks it for the requested resource and completes the fetch with it. */
public final class ConnectedCallback implements ServiceClientBase.ConnectedListener {
    public final FetchSession session;
    public final FetchRequest request;
    public final FetchFuture future;

    public ConnectedCallback(FetchSession session, FetchRequest request, FetchFuture future) {
        this.session = session;
        this.request = request;
        this.future = future;
    }


    @Override
    public void onConnected(Bundle connectionHint) {
        // The lock is held for the whole exchange. A cancel disconnects under the same lock, so it
        // cannot drop the client mid-transaction.
        synchronized (session.lock) {
            try {
                ProxyBase service = session.client.getServiceInterface();
                Parcel data = service.obtainRequest();
                ParcelHelper.writeParcelable(data, request);
                // Transaction 1 sends the request and waits for the reply carrying the cached
                // resource's descriptor.
                Parcel reply = service.transactWithReply(1, data);
                try {
                    future.set(ParcelHelper.readParcelable(reply, ParcelFileDescriptor.CREATOR));
                } finally {
                    // The reply is recycled even when reading the descriptor throws.
                    reply.recycle();
                }
            } catch (RuntimeException e) {
                // Runtime failures fail the future instead of escaping the connection callback.
                future.setException(e);
            } finally {
                // Each connection serves one request: the client is disconnected whether the fetch
                // succeeded or failed.
                session.client.disconnect();
            }
        }
    }

    /**
     * A suspension leaves the future pending.
     */
    @Override
    public void onConnectionSuspended(int cause) {
    }
}

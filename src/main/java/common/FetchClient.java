package common;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.core.ProxyBase;
import client.BaseServiceClient;
import client.ServiceClientBase;

/** The client of the ads cache service in Play services. */
public final class FetchClient extends BaseServiceClient {
    /**
     * Every proxy made here carries this descriptor. It must match the name the remote cache
     * service checks on each transaction.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.cache.ICacheService";

    public FetchClient(Context context, Looper looper, ServiceClientBase.ConnectedListener connected, ServiceClientBase.FailedListener failed) {
        // The anonymous listener and the lambda only forward to the given listeners. A failure
        // result is wrapped in a ConnectionStatus first.
        super(context, looper, 123, null, new com.google.android.gms.common.api.c_2.a_2() {
            @Override
            public void onConnected(Bundle connectionHint) {
                connected.onConnected(connectionHint);
            }

            @Override
            public void onConnectionSuspended(int cause) {
                connected.onConnectionSuspended(cause);
            }
        }, result -> failed.onConnectionFailed(new ConnectionStatus(result)));
    }

    @Override
    public String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public String getStartServiceAction() {
        // The action used to reach the cache service in Play services.
        return "com.google.android.gms.ads.service.CACHE";
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return new ProxyBase(binder, DESCRIPTOR);
    }

    public ProxyBase getServiceInterface() {
        // The cast holds because createServiceInterface only ever creates a ProxyBase.
        return (ProxyBase) getService();
    }
}

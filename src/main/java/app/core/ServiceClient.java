package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.BaseServiceClient;
import client.ServiceClientBase;
import common.ConnectionStatus;

/** The client of the ads SDK's signal service in Play services. */
public final class ServiceClient extends BaseServiceClient {
    private static final String DESCRIPTOR = "com.google.android.gms.gass.internal.IGassService";
    private boolean connecting;

    /**
     * Wraps the connected and failed listeners so the base client's callbacks reach them
     * unchanged.
     */
    public ServiceClient(Context context, Looper looper, ServiceClientBase.ConnectedListener connected, ServiceClientBase.FailedListener failed, int minVersion) {
        super(context, looper, 116, null, new com.google.android.gms.common.api.c_2.a_2() {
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
        return "com.google.android.gms.gass.START";
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return new ProxyBase(binder, DESCRIPTOR);
    }

    @Override
    public void connect() {
        // connecting is set before super.connect, so isConnecting is already true while the
        // connection is being made.
        synchronized (this) {
            connecting = true;
        }
        super.connect();
    }

    @Override
    public void disconnect() {
        synchronized (this) {
            connecting = false;
        }
        super.disconnect();
    }

    /**
     * True only after connect and before the connection is up; disconnect makes it false.
     */
    public synchronized boolean isConnecting() {
        return connecting && !isConnected();
    }

    /**
     * The cast holds because createServiceInterface always makes a ProxyBase.
     */
    public ProxyBase getServiceInterface() {
        return (ProxyBase) getService();
    }
}

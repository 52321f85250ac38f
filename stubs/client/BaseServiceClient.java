// Stands in for Play services' BaseGmsClient under an invented name (client.BaseServiceClient): binds the Play services broker through the connection manager, asks it for the service and hands out its interface.
package client;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c_2;

import app.service.client.ClientKey;
import app.service.client.GetServiceRequest;
import app.service.client.IServiceBroker;
import app.service.client.ServiceBrokerProxy;
import app.service.client.ServiceConnectionManager;
import app.service.client.StatusCallbackStub;
import feature.ApiFeature;

public abstract class BaseServiceClient implements a_2.f_2 {
    public static final String GMS_PACKAGE = "com.google.android.gms";
    private static ServiceConnectionManager connectionManager;

    public final Context context;
    public final Looper looper;
    public final int serviceId;
    private final c_2.a_2 callbacks;
    private final c_2.b_2 failureListener;
    private final Handler handler;
    private final Object lock = new Object();
    private IInterface service;
    private ServiceConnection connection;

    protected BaseServiceClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig,
            c_2.a_2 callbacks, c_2.b_2 failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
        this.handler = new Handler(looper);
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    public ApiFeature[] getFeatures() {
        return new ApiFeature[0];
    }

    /**
     * Returns 0 here; the real client asks for the Play services version it was built against.
     */
    public int getMinVersion() {
        return 0;
    }

    /** Extras sent to the service with the request for it. */
    public Bundle getServiceRequestExtras() {
        return new Bundle();
    }

    private static synchronized ServiceConnectionManager manager(Context context) {
        if (connectionManager == null) {
            connectionManager = new ServiceConnectionManager(context, Looper.getMainLooper());
        }
        return connectionManager;
    }

    @Override
    public void connect() {
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                IServiceBroker broker = new ServiceBrokerProxy(binder);
                broker.getService(new StatusCallbackStub() {
                    @Override
                    public void onPostInitComplete(int statusCode, IBinder serviceBinder, Bundle params) {
                        if (statusCode != 0 || serviceBinder == null) {
                            fail(new ConnectionResult(statusCode == 0 ? 8 : statusCode, null, "Service unavailable"));
                            return;
                        }
                        IInterface created = createServiceInterface(serviceBinder);
                        synchronized (lock) {
                            service = created;
                        }
                        handler.post(() -> {
                            if (callbacks != null) {
                                callbacks.onConnected(params);
                            }
                        });
                    }
                }, new GetServiceRequest(6, serviceId, getMinVersion(), context.getPackageName(), null, null,
                        getServiceRequestExtras(), null, getFeatures(), getFeatures(), true, 0, false, null));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (lock) {
                    service = null;
                }
                handler.post(() -> {
                    if (callbacks != null) {
                        callbacks.onConnectionSuspended(1);
                    }
                });
            }
        };
        synchronized (lock) {
            connection = conn;
        }
        boolean bound = manager(context).bind(new ClientKey(getStartServiceAction(), GMS_PACKAGE), conn,
                getClass().getName(), null);
        if (!bound) {
            fail(new ConnectionResult(1, null, "Service " + getStartServiceAction() + " is not available"));
        }
    }

    private void fail(ConnectionResult result) {
        handler.post(() -> {
            if (failureListener != null) {
                failureListener.onConnectionFailed(result);
            }
        });
    }

    @Override
    public void disconnect() {
        ServiceConnection conn;
        synchronized (lock) {
            conn = connection;
            connection = null;
            service = null;
        }
        if (conn != null) {
            context.unbindService(conn);
        }
    }

    @Override
    public boolean isConnected() {
        synchronized (lock) {
            return service != null;
        }
    }

    public final IInterface getService() {
        synchronized (lock) {
            if (service == null) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }
}

/*
 * Sends one request over a service connection and then closes it. The constructor creates the
 * ServiceClient with this object as both its connected and failed listener. onConnected wraps the
 * owner's payload in a ServiceRequest, sends it as one-way transaction code 2, then disconnects.
 * The lock and the connectionStarted flag keep that send from happening more than once per
 * instance.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import client.ServiceClientBase;
import xc.ParcelHelper;
import common.ConnectionStatus;

public final class ConnectionCallbacks implements ServiceClientBase.ConnectedListener, ServiceClientBase.FailedListener
{
    public boolean connected;
    public boolean connectionStarted;
    public final Object lock;
    public final ServiceClient connection;
    public final RequestSource owner;
    
    public ConnectionCallbacks(@NonNull final Context context, @NonNull final Looper looper, @NonNull final RequestSource owner) {
        this.lock = new Object();
        this.connected = false;
        this.connectionStarted = false;
        this.owner = owner;
        this.connection = new ServiceClient(context, looper, this, this, 12800000);
    }
    
    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        synchronized (this.lock) {
            // A repeated onConnected after the first returns at once, so the payload goes out at
            // most once.
            if (this.connectionStarted) {
                return;
            }
            this.connectionStarted = true;
            try {
                final ProxyBase service = this.connection.getServiceInterface();
                final ServiceRequest request = new ServiceRequest(this.owner.getPayload());
                final Parcel data = service.obtainRequest();
                ParcelHelper.writeParcelable(data, request);
                // One-way: no reply is read, so nothing that goes wrong on the receiving side is
                // seen here.
                service.transactOneway(2, data);
            }
            catch (Exception e) {
                // failures are ignored; the connection is closed below either way
            }
            finally {
                this.disconnectIfNeeded();
            }
        }
    }
    
    @Override
    public final void onConnectionSuspended(final int cause) {
    }
    
    @Override
    public final void onConnectionFailed(@NonNull final ConnectionStatus status) {
    }
    
    /**
     * Disconnects only while the client is connected or connecting, so repeat calls are harmless;
     * flushPendingCommands then pushes this thread's queued binder commands to the kernel driver.
     */
    public final void disconnectIfNeeded() {
        synchronized (this.lock) {
            if (this.connection.isConnected() || this.connection.isConnecting()) {
                this.connection.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }
}

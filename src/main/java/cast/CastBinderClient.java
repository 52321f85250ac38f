package cast;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.c_2;

import cast.internal.CastApi;
import client.ClientConfig;
import client.ServiceClient;

/**
 * Client of the cast device controller service for one device. The extras handed to the service
 * carry the device and the listener binder the service calls back.
 */
public class CastBinderClient extends ServiceClient {
    public static final String DESCRIPTOR = "com.google.android.gms.cast.internal.ICastDeviceController";
    public final CastDevice device;
    public final Bundle extras;
    public final String instanceId;
    public final CastApi.CastListener castListener;

    public CastBinderClient(Context context, Looper looper, ClientConfig clientConfig, CastDevice device, int flags,
            Bundle extras, String instanceId, c_2.a_2 callbacks, c_2.b_2 failureListener) {
        // This public form passes no cast listener.
        this(context, looper, clientConfig, device, flags, null, extras, instanceId, callbacks, failureListener);
    }

    protected CastBinderClient(Context context, Looper looper, ClientConfig clientConfig, CastDevice device, int flags,
            CastApi.CastListener castListener, Bundle extras, String instanceId, c_2.a_2 callbacks,
            c_2.b_2 failureListener) {
        // 10 selects the cast device controller among the services the broker hands out.
        super(context, looper, 10, clientConfig, callbacks, failureListener);
        this.device = device;
        this.castListener = castListener;
        this.extras = extras;
        this.instanceId = instanceId;
    }

    @Override
    public final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A same-process object that is already a proxy is reused. Anything else, including a
        // local object of another type, is wrapped in a new proxy.
        return local instanceof CastDeviceControllerProxy ? local : new CastDeviceControllerProxy(binder);
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // The caller's extras are copied, so adding keys never changes the stored bundle. Without
        // extras an empty bundle is used.
        Bundle request = this.extras == null ? new Bundle() : new Bundle(this.extras);
        // The device is always set and replaces any value under the same key in the extras.
        request.putParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE", this.device);
        // The record id key appears only when an instance id was given.
        if (this.instanceId != null) {
            request.putString("connectionless_client_record_id", this.instanceId);
        }
        return request;
    }
}

package cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.c_2;

import cast.internal.CastApi;
import client.ClientConfig;

/**
 * Device controller client that also keeps the application's cast listener.
 */
public final class CastServiceClient extends CastBinderClient {
    public CastServiceClient(Context context, Looper looper, ClientConfig clientConfig, CastDevice device, int flags,
            CastApi.CastListener listener, Bundle extras, c_2.a_2 callbacks, c_2.b_2 failureListener) {
        // No instance id is passed, so the extras never carry the connectionless record id.
        super(context, looper, clientConfig, device, flags, listener, extras, null, callbacks, failureListener);
    }
}

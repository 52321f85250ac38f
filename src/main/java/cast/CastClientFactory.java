/*
 * Factory the cast API uses to build its connection. It returns a new CastDeviceClient made from
 * the context, looper, client config and the two callback objects.
 */
package cast;

import android.content.Context;
import android.os.Looper;

import client.ClientConfig;

public final class CastClientFactory
extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, ClientConfig clientConfig, Object object,
            com.google.android.gms.common.api.c_2.a_2 callbacks, com.google.android.gms.common.api.c_2.b_2 failureListener) {
        return new CastDeviceClient(context, looper, clientConfig, callbacks, failureListener);
    }
}

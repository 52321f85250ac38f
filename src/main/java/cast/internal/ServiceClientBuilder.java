/*
 * Factory that builds a CastServiceClient from a CastConnectionKey, together with the caller's
 * context, looper, config and connection callbacks. Unlike ClientBuilder, it forwards the key's
 * listener and passes no instance id.
 */
package cast.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2.a_3;
import com.google.android.gms.common.api.a_2.f_2;
import com.google.android.gms.common.api.c_2;

import client.ClientConfig;
import app.service.client.Checks;
import cast.CastServiceClient;

public final class ServiceClientBuilder extends a_3
{
    @Override
    public final f_2 a(final Context context, final Looper looper, final ClientConfig callback, final Object o, final c_2.a_2 connectionCallbacks, final c_2.b_2 connectionFailedListener) {
        final CastApi.CastConnectionKey castConnectionKey = (CastApi.CastConnectionKey)o;
        // A null options object is checked here before its fields are read. An object of any other
        // type has already failed at the cast on the line before.
        Checks.checkNotNull(castConnectionKey, "Setting the API options is required.");
        return new CastServiceClient(context, looper, callback, castConnectionKey.device, 0, castConnectionKey.listener, castConnectionKey.extras, connectionCallbacks, connectionFailedListener);
    }
}

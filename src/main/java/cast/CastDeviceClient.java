/*
 * Connection to the cast service. It supplies the service descriptor, the bind action, the feature
 * list CastFeatures.ALL and a minimum version. It also turns the bound IBinder into the
 * CastMediaLoader that calls such as ArrayRequest.invoke transact through.
 */
package cast;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import cast.internal.CastFeatures;
import client.ClientConfig;
import client.ServiceClient;
import feature.ApiFeature;

public final class CastDeviceClient
extends ServiceClient {
    public CastDeviceClient(Context context, Looper looper, ClientConfig clientConfig,
            com.google.android.gms.common.api.c_2.a_2 callbacks, com.google.android.gms.common.api.c_2.b_2 failureListener) {
        super(context, looper, 161, clientConfig, callbacks, failureListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null. A local object under the same descriptor is reused if it is
        // already a CastMediaLoader, and otherwise the binder is wrapped in a new CastMediaLoader.
        CastMediaLoader loader;
        if (binder == null) {
            loader = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
            loader = localInterface instanceof CastMediaLoader ? (CastMediaLoader) localInterface : new CastMediaLoader(binder);
        }
        return loader;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return CastFeatures.ALL;
    }

    @Override
    public final int getMinVersion() {
        return 12451000;
    }
}

// Stands in for Play services' BaseGmsClient under an invented name (common.BaseClient).
package common;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.c_2;

import client.BaseServiceClient;
import client.ClientConfig;

public abstract class BaseClient extends BaseServiceClient {
    protected BaseClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig,
            c_2.a_2 callbacks, c_2.b_2 failureListener) {
        super(context, looper, serviceId, clientConfig, callbacks, failureListener);
    }
}

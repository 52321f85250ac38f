// Stands in for Play services' GmsClient under an invented name (app.service.client.ServiceClient).
package app.service.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.c_2;

import client.ClientConfig;
import common.BaseClient;

public abstract class ServiceClient extends BaseClient {
    protected ServiceClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig,
            c_2.a_2 callbacks, c_2.b_2 failureListener) {
        super(context, looper, serviceId, clientConfig, callbacks, failureListener);
    }
}

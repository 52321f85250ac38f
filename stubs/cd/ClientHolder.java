// Stands in for the last-location call of Play services' FusedLocationProviderClient (cd.ClientHolder).
package cd;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.location.FusedLocationProviderClient;

import apicall.RemoteInvocation;
import tasks.ResultSource;

public final class ClientHolder implements RemoteInvocation {
    public final b_2 api;

    public ClientHolder(b_2 api) {
        this.api = api;
    }

    @Override
    public void invoke(Object client, Object result) {
        ((ResultSource) result).setResult(((FusedLocationProviderClient.LocationClient) client).getLastLocation());
    }
}

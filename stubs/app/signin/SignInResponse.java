// Stands in for Play services' sign-in response parcel under an invented name (app.signin.SignInResponse).
package app.signin;

import com.google.android.gms.common.ConnectionResult;

import app.service.client.ServiceConnectionInfo;

public final class SignInResponse {
    public final ConnectionResult connectionResult;
    public final ServiceConnectionInfo connectionInfo;

    public SignInResponse(ConnectionResult connectionResult, ServiceConnectionInfo connectionInfo) {
        this.connectionResult = connectionResult;
        this.connectionInfo = connectionInfo;
    }
}

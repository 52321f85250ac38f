// Stands in for the Play services API manager's sign-in result handler under an invented name: keeps the account accessor and scopes, or the error.
package app.service.api;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import app.service.client.IAccountAccessor;

public final class ApiResultHandler implements ResultHandler {
    public final SignInListener manager;
    public IAccountAccessor accountAccessor;
    public Set scopes;
    public boolean pending;
    public ConnectionResult error;

    public ApiResultHandler(SignInListener manager) {
        this.manager = manager;
    }

    public void onError(ConnectionResult result) {
        this.error = result;
    }
}

// Stands in for the Play services API manager's connection that is told when sign-in gave an account accessor and scopes.
package app.service.api;

import java.util.Set;

import app.service.client.IAccountAccessor;

public interface SignInListener {
    void onSignInSuccess(IAccountAccessor accountAccessor, Set scopes);
}

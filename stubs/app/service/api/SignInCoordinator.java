// Stands in for Play services' SignInCoordinator under an invented name: the client that signs in, the scopes asked for and who gets the result.
package app.service.api;

import java.util.Set;

import app.log.Logger;
import app.service.client.ServiceClient;

public final class SignInCoordinator {
    public static final Logger LOG = new Logger("SignInCoordinator");
    public final ResultHandler resultHandler;
    public final ServiceClient client;
    public final Set scopes;

    public SignInCoordinator(ResultHandler resultHandler, ServiceClient client, Set scopes) {
        this.resultHandler = resultHandler;
        this.client = client;
        this.scopes = scopes;
    }
}

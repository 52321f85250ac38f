package client;

/**
 * Adds nothing; it exposes app.service.client.Checks under this package.
 */
public final class Checks extends app.service.client.Checks {
}

package common;

/**
 * Adds nothing of its own. It only makes the parent Checks reachable from the common package.
 */
public final class Checks extends app.service.client.Checks {
}

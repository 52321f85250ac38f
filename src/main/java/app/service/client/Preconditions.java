package app.service.client;

/**
 * Checks supplies checkNotNull; this only forwards the reference and message to it.
 */
public final class Preconditions extends Checks {
    public static <T> T checkNotNullWithMessage(T reference, String message) {
        return checkNotNull(reference, message);
    }
}

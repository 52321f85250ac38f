package app.cast;

/**
 * Holds no state and declares no members.
 */
public final class RequestStorage {
}

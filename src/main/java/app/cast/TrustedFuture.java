package app.cast;

/**
 * Adds no members to BaseFuture.
 */
public abstract class TrustedFuture extends BaseFuture {
}

package app.cast;

/**
 * Declares no members.
 */
public interface WireMessage {
}

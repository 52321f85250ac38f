package markers;

/**
 * Declares no members; an instance carries no state.
 */
public final class WriterToken {
}

package app.cast;

/**
 * Declares no fields or methods.
 */
public final class OutputTarget {
}
